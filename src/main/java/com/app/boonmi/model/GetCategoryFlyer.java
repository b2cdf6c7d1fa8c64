/*
 * Gson parses the response into these fields by their keys, and the getters only read them.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response carrying one page of flyer templates in "data".
 */
public class GetCategoryFlyer {

    @SerializedName("data")
    private AllFlyer data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    /**
     * Stays false when the key is missing, so a response without "status" reads as a failure.
     */
    @SerializedName("status")
    private boolean status;

    public AllFlyer getData() {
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
