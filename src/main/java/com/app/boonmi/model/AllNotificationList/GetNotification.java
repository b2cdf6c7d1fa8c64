/*
 * Gson fills the four fields from the response JSON by their SerializedName keys, and the getters
 * hand them out as parsed; nothing in the class changes them afterwards.
 */
package com.app.boonmi.model.AllNotificationList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API response carrying the notifications of the signed-in user.
 */
public class GetNotification {

	@SerializedName("data")
	private List<NotificationItem> data;

	@SerializedName("message")
	private String message;

	/**
	 * A string, so compare it with equals rather than as a number.
	 */
	@SerializedName("statusCode")
	private String statusCode;

	@SerializedName("status")
	private boolean status;

	public List<NotificationItem> getData() {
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
