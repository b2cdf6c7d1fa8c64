package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * API response of forgot_phone_password: the code sent to the phone in "otp" and the id of the
 * user it belongs to, which the new-password screen receives as its "UserId" extra.
 */
public class GetOTPForForgotPassword {

    @SerializedName("otp")
    private String otp;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    public String getOtp() {
        return otp;
    }

    public int getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }
}
