package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response carrying the signed-in user in "data". The user is stored as it is by
 * LoginUser.setUserData.
 */
public class GetUser {

    @SerializedName("data")
    private UserDetail data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    public UserDetail getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isStatus() {
        return status;
    }
}
