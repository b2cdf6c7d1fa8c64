package com.app.boonmi.model;

/**
 * A user who liked a greeting. No field carries SerializedName, so Gson matches JSON keys to these
 * field names exactly.
 */
public class LikeItem {
    private String user_id;
    private String user_firstname;
    private String user_lastname;

    public String getUser_firstname() {
        return user_firstname;
    }

    public String getUser_lastname() {
        return user_lastname;
    }
}
