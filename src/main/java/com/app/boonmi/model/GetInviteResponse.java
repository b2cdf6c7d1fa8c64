package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API response carrying the invitations of an event, and in "total_accept" the number of
 * guests who accepted.
 */
public class GetInviteResponse {

    @SerializedName("data")
    private List<InviteItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    @SerializedName("total_accept")
    private int totalAccept;

    public List<InviteItem> getData() {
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

    public int getTotalAccept() {
        return totalAccept;
    }
}
