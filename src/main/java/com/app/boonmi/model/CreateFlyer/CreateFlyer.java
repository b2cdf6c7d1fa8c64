/*
 * Gson maps the response keys onto these fields, and callers only read them back through the
 * getters.
 */
package com.app.boonmi.model.CreateFlyer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * API response carrying the placed elements of one flyer template.
 */
public class CreateFlyer {

	/**
	 * Null when the response lacks "data", so check it before iterating.
	 */
	@SerializedName("data")
	private List<FlyerInfo> data;

	@SerializedName("message")
	private String message;

	@SerializedName("statusCode")
	private String statusCode;

	@SerializedName("status")
	private boolean status;

	public List<FlyerInfo> getData() {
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
