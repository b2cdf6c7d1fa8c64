/*
 * Gson reads the response into these fields by their SerializedName keys, and the getters only
 * return them.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API response carrying the users who liked one greeting.
 */
public class GreetingLikes {

    /**
     * Null when "data" is absent; otherwise each entry is one user.
     */
    @SerializedName("data")
    private List<LikeItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    public List<LikeItem> getData() {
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
