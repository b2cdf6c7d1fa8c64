/*
 * Gson model for one element of a created flyer: its image, rotation, position, type, subitem id
 * and font settings. Position and rotation arrive as strings, so drawing code must parse them into
 * numbers. The Font here is the CreateFlyer one from the same package, not the Parcelable theme
 * Font.
 */
package com.app.boonmi.model.CreateFlyer;

import com.google.gson.annotations.SerializedName;

public class FlyerInfo {

	@SerializedName("image_url")
	private String imageUrl;

	@SerializedName("rotation")
	private String rotation;

	@SerializedName("type")
	private String type;

	/**
	 * JSON key "x" maps to the capitalised field X, exposed as getX and setX; "y" maps to Y the
	 * same way.
	 */
	@SerializedName("x")
	private String X;

	@SerializedName("y")
	private String Y;

	@SerializedName("theme_flyer_subitem_id")
	private String themeFlyerSubitemId;

	@SerializedName("font")
	private Font font;

	public void setImageUrl(String imageUrl){
		this.imageUrl = imageUrl;
	}

	public String getImageUrl(){
		return imageUrl;
	}

	public void setRotation(String rotation){
		this.rotation = rotation;
	}

	public String getRotation(){
		return rotation;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setX(String X){
		this.X = X;
	}

	public String getX(){
		return X;
	}

	public void setY(String Y){
		this.Y = Y;
	}

	public String getY(){
		return Y;
	}

	public void setThemeFlyerSubitemId(String themeFlyerSubitemId){
		this.themeFlyerSubitemId = themeFlyerSubitemId;
	}

	public String getThemeFlyerSubitemId(){
		return themeFlyerSubitemId;
	}

	public void setFont(Font font){
		this.font = font;
	}

	public Font getFont(){
		return font;
	}


}
