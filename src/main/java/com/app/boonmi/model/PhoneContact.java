package com.app.boonmi.model;

import java.io.Serializable;

/**
 * A contact from the phone, or a member of a guest list, as picked for an invitation. It travels
 * as a Serializable Intent extra, and Gson sends it with these field names as JSON keys. id is the
 * contact's id on the device, and two contacts with the same id are equal, so a person who is in
 * several guest lists is invited once.
 */
public class PhoneContact implements Serializable {

    private int id;
    private String fname;
    private String lname;
    private String number;
    private String coutryCode;
    private String link;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCoutryCode() {
        return coutryCode;
    }

    public void setCoutryCode(String coutryCode) {
        this.coutryCode = coutryCode;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PhoneContact && ((PhoneContact) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
