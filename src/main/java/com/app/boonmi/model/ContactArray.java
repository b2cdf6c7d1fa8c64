/*
 * Gson model that pairs a list of phone contacts, sent as invite_data, with an event id, sent as
 * event_id.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContactArray{

    @Expose
    @SerializedName("invite_data")
    private ArrayList<PhoneContact> contactDTOS;

    @Expose
    @SerializedName("event_id")
    private int eid;

    public ArrayList<PhoneContact> getContactDTOS() {
        return contactDTOS;
    }

    public void setContactDTOS(ArrayList<PhoneContact> contactDTOS) {
        this.contactDTOS = contactDTOS;
    }

    public int getEid() {
        return eid;
    }

    public void setEid(int eid) {
        this.eid = eid;
    }


}
