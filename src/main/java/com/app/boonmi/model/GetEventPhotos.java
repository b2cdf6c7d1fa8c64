/*
 * Gson fills these fields by their SerializedName keys; the class has getters only and never
 * changes a field after parsing.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API response carrying the photos of one event.
 */
public class GetEventPhotos {

    /**
     * Null if "data" is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<EventPhoto> data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    public List<EventPhoto> getData() {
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
