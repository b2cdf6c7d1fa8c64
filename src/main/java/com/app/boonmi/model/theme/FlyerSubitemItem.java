/*
 * Decoded sub-element of a flyer theme: position, rotation, order value, type, id and font. It
 * implements Parcelable so it can travel inside a FlyerItem's subitem list. Coordinates and
 * rotation are strings; orderby is the only numeric field. The Font is the Parcelable theme Font
 * from this package.
 */
package com.app.boonmi.model.theme;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FlyerSubitemItem implements Parcelable{

	@SerializedName("rotation")
	private String rotation;

	@SerializedName("x")
	private String X;

	@SerializedName("y")
	private String Y;

	/**
	 * Only numeric field here; it is 0 when "orderby" is missing from the JSON.
	 */
	@SerializedName("orderby")
	private int orderby;

	@SerializedName("type")
	private String type;

	@SerializedName("theme_flyer_subitem_id")
	private String themeFlyerSubitemId;

	@SerializedName("font")
	private Font font;

	public void setRotation(String rotation){
		this.rotation = rotation;
	}

	public String getRotation(){
		return rotation;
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

	public void setOrderby(int orderby){
		this.orderby = orderby;
	}

	public int getOrderby(){
		return orderby;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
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

	/**
	 * Reads fields in exactly the order writeToParcel writes them: rotation, X, Y, orderby, type,
	 * id, then font.
	 */
	protected FlyerSubitemItem(Parcel in) {
		rotation = in.readString();
		X = in.readString();
		Y = in.readString();
		orderby = in.readInt();
		type = in.readString();
		themeFlyerSubitemId = in.readString();
		// Needs Font's class loader to resolve the class name stored in the Parcel; a null font
		// written by writeParcelable reads back as null.
		font = in.readParcelable(Font.class.getClassLoader());
	}

	public static final Creator<FlyerSubitemItem> CREATOR = new Creator<FlyerSubitemItem>() {
		@Override
		public FlyerSubitemItem createFromParcel(Parcel in) {
			return new FlyerSubitemItem(in);
		}

		@Override
		public FlyerSubitemItem[] newArray(int size) {
			return new FlyerSubitemItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(rotation);
		dest.writeString(X);
		dest.writeString(Y);
		dest.writeInt(orderby);
		dest.writeString(type);
		dest.writeString(themeFlyerSubitemId);
		// Writes Font's class name followed by its own contents, passing the same flags through.
		dest.writeParcelable(font, flags);
	}
}
