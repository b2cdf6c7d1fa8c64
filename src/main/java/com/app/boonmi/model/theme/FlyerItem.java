/*
 * One flyer theme decoded by Gson, which also carries UI selection state and can be passed between
 * Android components as a Parcel. Its subitems are FlyerSubitemItem objects, each parcelling its
 * own Font, so a whole theme round-trips in one write. The Parcel constructor and writeToParcel
 * must handle the five fields in the same order, or values land in the wrong fields.
 */
package com.app.boonmi.model.theme;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.boonmi.BR;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlyerItem extends BaseObservable implements Parcelable {

    public static final Creator<FlyerItem> CREATOR = new Creator<FlyerItem>() {
        @Override
        public FlyerItem createFromParcel(Parcel in) {
            return new FlyerItem(in);
        }

        @Override
        public FlyerItem[] newArray(int size) {
            return new FlyerItem[size];
        }
    };
    @SerializedName("theme_bg_url")
    private String themeBgUrl;
    @SerializedName("theme_flyer_id")
    private String themeFlyerId;
    @SerializedName("theme_flyer_image_url")
    private String themeFlyerImageUrl;
    @SerializedName("flyer_subitem")
    private List<FlyerSubitemItem> flyerSubitem;

    /**
     * Not annotated, so Gson maps it from a JSON key named "isSelect"; when that key is absent it
     * stays false.
     */
    boolean isSelect;

    protected FlyerItem(Parcel in) {
        themeBgUrl = in.readString();
        themeFlyerId = in.readString();
        themeFlyerImageUrl = in.readString();
        // Rebuilds the list with the subitem CREATOR; a list written as null reads back as null.
        flyerSubitem = in.createTypedArrayList(FlyerSubitemItem.CREATOR);
        isSelect = in.readByte() != 0;
    }

    public void setThemeBgUrl(String themeBgUrl) {
        this.themeBgUrl = themeBgUrl;
    }

    public String getThemeBgUrl() {
        return themeBgUrl;
    }

    public void setThemeFlyerId(String themeFlyerId) {
        this.themeFlyerId = themeFlyerId;
    }

    public String getThemeFlyerId() {
        return themeFlyerId;
    }

    public void setThemeFlyerImageUrl(String themeFlyerImageUrl) {
        this.themeFlyerImageUrl = themeFlyerImageUrl;
    }

    public String getThemeFlyerImageUrl() {
        return themeFlyerImageUrl;
    }

    public void setFlyerSubitem(List<FlyerSubitemItem> flyerSubitem) {
        this.flyerSubitem = flyerSubitem;
    }

    public List<FlyerSubitemItem> getFlyerSubitem() {
        return flyerSubitem;
    }

    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // Tells data-bound views that the select property changed so they refresh from isSelect().
        notifyPropertyChanged(BR.select);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(themeBgUrl);
        dest.writeString(themeFlyerId);
        dest.writeString(themeFlyerImageUrl);
        dest.writeTypedList(flyerSubitem);
        // Stored as a byte, 1 for true and 0 for false; the constructor treats any non-zero byte
        // as true.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
