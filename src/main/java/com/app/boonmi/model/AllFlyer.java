/*
 * Gson holder for the list under the JSON key flyer; getFlyer returns null when a response lacks
 * that key.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllFlyer {

	@SerializedName("flyer")
	private List<FlyerItem> flyer;

	public void setFlyer(List<FlyerItem> flyer){
		this.flyer = flyer;
	}

	public List<FlyerItem> getFlyer(){
		return flyer;
	}
}
