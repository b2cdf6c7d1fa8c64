package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response carrying the event that was just added or edited, as the server stored it.
 */
public class GetAddEvent {

    @SerializedName("data")
    private EventItem data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    public EventItem getData() {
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
