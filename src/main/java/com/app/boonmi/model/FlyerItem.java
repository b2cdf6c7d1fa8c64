/*
 * Holds one flyer theme choice read from JSON by Gson: an id and two image URLs, all kept as
 * strings, plus a local selection flag. It is a plain holder with no Parcelable support, so it
 * cannot be written into a Parcel as it stands.
 */
package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

public class FlyerItem {

    @SerializedName("theme_flyer_id")
    private String themeFlyerId;

    @SerializedName("theme_flyer_image_url")
    private String themeFlyerImageUrl;

    @SerializedName("theme_flyer_thumb_url")
    private String themeFlyerThumbUrl;

    /**
     * Local selection state; it has no SerializedName key and starts false.
     */
    boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setThemeFlyerId(String themeFlyerId){
        this.themeFlyerId = themeFlyerId;
    }

    public String getThemeFlyerId(){
        return themeFlyerId;
    }

    public void setThemeFlyerImageUrl(String themeFlyerImageUrl){
        this.themeFlyerImageUrl = themeFlyerImageUrl;
    }

    public String getThemeFlyerImageUrl(){
        return themeFlyerImageUrl;
    }

    public void setThemeFlyerThumbUrl(String themeFlyerThumbUrl){
        this.themeFlyerThumbUrl = themeFlyerThumbUrl;
    }

    public String getThemeFlyerThumbUrl(){
        return themeFlyerThumbUrl;
    }
}
