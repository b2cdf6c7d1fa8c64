/*
 * Text style for a theme subitem, decoded by Gson and parcelled along with its FlyerSubitemItem.
 * All eight values, including the size limits, are kept as raw strings. The Parcel constructor
 * reads them in the same order writeToParcel writes them; since every field is a string, swapping
 * two lines on one side would not throw but would silently put values in the wrong fields.
 */
package com.app.boonmi.model.theme;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Font implements Parcelable{

	/**
	 * Size limits stay as the JSON sends them, unparsed, so any numeric use must convert them
	 * first.
	 */
	@SerializedName("max_width")
	private String maxWidth;

	@SerializedName("font_color")
	private String fontColor;

	@SerializedName("font_size")
	private String fontSize;

	@SerializedName("max_height")
	private String maxHeight;

	@SerializedName("font_align")
	private String fontAlign;

	@SerializedName("font_name")
	private String fontName;

	@SerializedName("font_url")
	private String fontUrl;

	/**
	 * Handled last in both the Parcel read and write order.
	 */
	@SerializedName("font_variant")
	private String fontVariant;

	public void setMaxWidth(String maxWidth){
		this.maxWidth = maxWidth;
	}

	public String getMaxWidth(){
		return maxWidth;
	}

	public void setFontColor(String fontColor){
		this.fontColor = fontColor;
	}

	public String getFontColor(){
		return fontColor;
	}

	public void setFontSize(String fontSize){
		this.fontSize = fontSize;
	}

	public String getFontSize(){
		return fontSize;
	}

	public void setMaxHeight(String maxHeight){
		this.maxHeight = maxHeight;
	}

	public String getMaxHeight(){
		return maxHeight;
	}

	public void setFontAlign(String fontAlign){
		this.fontAlign = fontAlign;
	}

	public String getFontAlign(){
		return fontAlign;
	}

	public void setFontName(String fontName){
		this.fontName = fontName;
	}

	public String getFontName(){
		return fontName;
	}

	public void setFontUrl(String fontUrl){
		this.fontUrl = fontUrl;
	}

	public String getFontUrl(){
		return fontUrl;
	}

	public String getFontVariant() {
		return fontVariant;
	}

	public void setFontVariant(String fontVariant) {
		this.fontVariant = fontVariant;
	}

	protected Font(Parcel in) {
		maxWidth = in.readString();
		fontColor = in.readString();
		fontSize = in.readString();
		maxHeight = in.readString();
		fontAlign = in.readString();
		fontName = in.readString();
		fontUrl = in.readString();
		fontVariant = in.readString();
	}

	public static final Creator<Font> CREATOR = new Creator<Font>() {
		@Override
		public Font createFromParcel(Parcel in) {
			return new Font(in);
		}

		@Override
		public Font[] newArray(int size) {
			return new Font[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order here defines the Parcel format: maxWidth, fontColor, fontSize, maxHeight,
		// fontAlign, fontName, fontUrl, fontVariant.
		dest.writeString(maxWidth);
		dest.writeString(fontColor);
		dest.writeString(fontSize);
		dest.writeString(maxHeight);
		dest.writeString(fontAlign);
		dest.writeString(fontName);
		dest.writeString(fontUrl);
		dest.writeString(fontVariant);
	}
}
