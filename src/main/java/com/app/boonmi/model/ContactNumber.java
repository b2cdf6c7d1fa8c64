package com.app.boonmi.model;

/**
 * One phone number to send an invitation to again. Gson sends the field names as JSON keys, the
 * same keys as PhoneContact's.
 */
public class ContactNumber {

    private String number;
    private String coutryCode;
    private String link;

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCoutryCode(String coutryCode) {
        this.coutryCode = coutryCode;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
