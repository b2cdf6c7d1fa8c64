package com.app.boonmi.model.theme;

import com.google.gson.annotations.SerializedName;

/**
 * API response carrying the flyer themes, each with its text items, in "data".
 */
public class GetTheme {

	@SerializedName("data")
	private AllTheme data;

	@SerializedName("message")
	private String message;

	@SerializedName("statusCode")
	private String statusCode;

	@SerializedName("status")
	private boolean status;

	public AllTheme getData() {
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
