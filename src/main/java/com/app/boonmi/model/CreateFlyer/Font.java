/*
 * Gson model for a flyer element's text style: spacing, alignment, size, font file URL, colour,
 * name and vertical spacing. Every value except vertical spacing is a raw string with no parsing
 * done here.
 */
package com.app.boonmi.model.CreateFlyer;

import com.google.gson.annotations.SerializedName;

public class Font {

	@SerializedName("font_spacing")
	private String fontSpacing;
	@SerializedName("font_align")
	private String fontAlign;
	@SerializedName("font_size")
	private String fontSize;
	@SerializedName("font_url")
	private String fontUrl;
	@SerializedName("font_color")
	private String fontColor;
	@SerializedName("font_name")
	private String fontName;
	/**
	 * Gson writes this double directly, so a fractional JSON value such as 1.5 is kept as is.
	 */
	@SerializedName("font_vertical_spacing")
	private double fontVerticalSpacing;

	public void setFontSpacing(String fontSpacing) {
		this.fontSpacing = fontSpacing;
	}

	public String getFontSpacing() {
		return fontSpacing;
	}

	/**
	 * Takes an int that is widened on assignment, so 2 is stored as 2.0 and no fraction can be set
	 * through this method.
	 */
	public void setFontVerticalSpacing(int fontVerticalSpacing) {
		this.fontVerticalSpacing = fontVerticalSpacing;
	}

	public double getFontVerticalSpacing() {
		return fontVerticalSpacing;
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
}
