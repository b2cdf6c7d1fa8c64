/*
 * Gson sets every field from its SerializedName key, and the getters return the parsed values as
 * they are.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API response carrying the greeting templates a guest can choose from.
 */
public class GetGreetings {

    /**
     * Check for null before use, because Gson leaves this field null when the response has no
     * "data".
     */
    @SerializedName("data")
    private List<Greetings> data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    public List<Greetings> getData() {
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
