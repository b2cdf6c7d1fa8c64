package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response with no payload: status, statusCode and message only. statusCode is a
 * String, so compare it as text ("101" means the session is no longer valid).
 */
public class CommonResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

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
