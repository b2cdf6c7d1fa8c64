package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response of send_otp. The code comes back in "otp", and the client compares the typed PIN
 * with it. Success is read from "success".
 */
public class GetOTP {

    @SerializedName("otp")
    private String otp;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("success")
    private boolean success;

    public String getOtp() {
        return otp;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return success;
    }
}
