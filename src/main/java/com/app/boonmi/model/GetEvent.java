package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API response carrying a list of events, and the count of unread notifications in
 * "total_notification" (0 when the key is absent).
 */
public class GetEvent {

    @SerializedName("data")
    private List<EventItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    @SerializedName("total_notification")
    private int totalNotification;

    public List<EventItem> getData() {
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

    public int getTotalNotification() {
        return totalNotification;
    }
}
