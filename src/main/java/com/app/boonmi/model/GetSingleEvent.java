/*
 * Gson fills these fields by their JSON keys, and the class only exposes them through getters.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response carrying one event, with its greetings, in "data".
 */
public class GetSingleEvent {

    /**
     * A single object rather than a list; null when the response has no "data" key.
     */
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
