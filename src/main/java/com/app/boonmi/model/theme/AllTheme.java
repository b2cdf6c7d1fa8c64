/*
 * Gson root for the theme list: wraps the JSON "flyer" array as FlyerItem objects, and stays null
 * if the key is absent.
 */
package com.app.boonmi.model.theme;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTheme {

	@SerializedName("flyer")
	private List<FlyerItem> flyer;

	public void setFlyer(List<FlyerItem> flyer){
		this.flyer = flyer;
	}

	public List<FlyerItem> getFlyer(){
		return flyer;
	}
}
