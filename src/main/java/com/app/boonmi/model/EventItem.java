/*
 * Holds one event: Gson parses it from JSON, Android data binding displays it, and it can be
 * passed between components as a Parcelable. Most setters call notifyPropertyChanged with the BR
 * id of their @Bindable getter so bound views refresh. writeToParcel and the Parcel constructor
 * move every field except greetings, in one shared order. Fields without @SerializedName, such as
 * themeType, isSaveDraft, type, isDetail and isPreview, are still mapped by Gson under their Java
 * names.
 */
package com.app.boonmi.model;

import android.annotation.SuppressLint;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.app.boonmi.BR;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Turns off the lint check on the Parcelable creator; the CREATOR field is declared further down,
 * after the Parcel constructor.
 */
@SuppressLint("ParcelCreator")
public class EventItem extends BaseObservable implements Parcelable {

    /**
     * A primitive int field stays 0 when its key is missing or null in the JSON, so 0 cannot be
     * told apart from absent.
     */
    @SerializedName("guest_user_comes")
    private int guestUserComes;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("event_location")
    private String eventLocation;

    @SerializedName("user_event")
    private int userEvent;

    @SerializedName("event_title")
    private String eventTitle;

    @SerializedName("theme_thumb_url")
    private String themeThumbUrl;

    @SerializedName("event_id")
    private int eventId;

    @SerializedName("event_datetime")
    private String eventDatetime;

    @SerializedName("theme_url")
    private String themeUrl;

    @SerializedName("theme_url_type")
    private int themeUrlType;

    @SerializedName("invite_status")
    private int inviteStatus;

    @SerializedName("host_name")
    private String hostName;

    @SerializedName("host_message")
    private String hostMessage;

    @SerializedName("accept_request")
    private int acceptRequest;

    @SerializedName("user_per_invite")
    private int userPerInvite;

    @SerializedName("child_per_invite")
    private int childPerInvite;

    @SerializedName("invite_id")
    private int inviteId;

    /**
     * Boxed so that a JSON null or a missing key stays null; uploadStatus is boxed the same way,
     * and both get a presence byte in the parcel.
     */
    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("upload_status")
    private Integer uploadStatus;

    /**
     * The Java name placeName maps to the JSON key event_extra_location.
     */
    @SerializedName("event_extra_location")
    private String placeName;

    @SerializedName("total_accept")
    private int totalAccept;

    private int themeType;

    private boolean isSaveDraft;

    @SerializedName("guest_child_comes")
    private int guestChildComes;

    @SerializedName("theme_flyer_id")
    private String themeFlyerId;

    public List<Greetings> getGreetings() {
        return greetings;
    }

    public void setGreetings(List<Greetings> greetings) {
        this.greetings = greetings;
    }

    /**
     * greetings is the one field writeToParcel leaves out, so an event rebuilt from a Parcel has
     * greetings null.
     */
    @SerializedName("greetings")
    private List<Greetings> greetings;

    /**
     * flyerThemeId, with JSON key flyerThemeId, is a separate field from themeFlyerId, with key
     * theme_flyer_id; both are parceled, and neither setter updates the other.
     */
    private String flyerThemeId, type;

    @SerializedName("phone")
    private String phone;
    private boolean isDetail;

    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    private boolean isPreview;

    /**
     * Reads in writeToParcel's order, not in declaration order; for example guestChildComes comes
     * second. Setters and notifications are bypassed here.
     */
    protected EventItem(Parcel in) {
        guestUserComes = in.readInt();
        guestChildComes = in.readInt();
        categoryName = in.readString();
        eventLocation = in.readString();
        userEvent = in.readInt();
        eventTitle = in.readString();
        themeThumbUrl = in.readString();
        eventId = in.readInt();
        eventDatetime = in.readString();
        themeUrl = in.readString();
        themeUrlType = in.readInt();
        inviteStatus = in.readInt();
        hostName = in.readString();
        hostMessage = in.readString();
        acceptRequest = in.readInt();
        userPerInvite = in.readInt();
        childPerInvite = in.readInt();
        inviteId = in.readInt();
        // A 0 byte means null and no int follows; any other byte means an int follows. Example:
        // userId 42 is written as byte 1 then int 42, while null is byte 0 alone, so reading an
        // int after a 0 byte would throw off every later field.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readInt();
        }
        if (in.readByte() == 0) {
            uploadStatus = null;
        } else {
            uploadStatus = in.readInt();
        }
        placeName = in.readString();
        totalAccept = in.readInt();
        phone = in.readString();
        themeFlyerId = in.readString();
        flyerThemeId = in.readString();
        themeType = in.readInt();
        // Each boolean takes one byte, in the order isSaveDraft, isDetail, isPreview, matching the
        // three writeByte calls.
        isSaveDraft = in.readByte() != 0;
        isDetail = in.readByte() != 0;
        isPreview = in.readByte() != 0;
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guestUserComes);
        dest.writeInt(guestChildComes);
        dest.writeString(categoryName);
        dest.writeString(eventLocation);
        dest.writeInt(userEvent);
        dest.writeString(eventTitle);
        dest.writeString(themeThumbUrl);
        dest.writeInt(eventId);
        dest.writeString(eventDatetime);
        dest.writeString(themeUrl);
        dest.writeInt(themeUrlType);
        dest.writeInt(inviteStatus);
        dest.writeString(hostName);
        dest.writeString(hostMessage);
        dest.writeInt(acceptRequest);
        dest.writeInt(userPerInvite);
        dest.writeInt(childPerInvite);
        dest.writeInt(inviteId);
        // Writes the presence byte that the constructor checks before deciding whether to read an
        // int.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(userId);
        }
        if (uploadStatus == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(uploadStatus);
        }
        dest.writeString(placeName);
        dest.writeInt(totalAccept);
        dest.writeString(phone);
        dest.writeString(themeFlyerId);
        dest.writeString(flyerThemeId);
        dest.writeInt(themeType);
        dest.writeByte((byte) (isSaveDraft ? 1 : 0));
        dest.writeByte((byte) (isDetail ? 1 : 0));
        dest.writeByte((byte) (isPreview ? 1 : 0));
        dest.writeString(type);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR.phone);
    }

    public boolean isPreview() {
        return isPreview;
    }

    public void setPreview(boolean preview) {
        isPreview = preview;
    }

    public int getGuestChildComes() {
        return guestChildComes;
    }

    public void setGuestChildComes(int guestChildComes) {
        this.guestChildComes = guestChildComes;
    }

    public String getThemeFlyerId() {
        return themeFlyerId;
    }

    public void setThemeFlyerId(String themeFlyerId) {
        this.themeFlyerId = themeFlyerId;
    }

    /**
     * Gson creates instances through this no-argument constructor; fields keep Java defaults (0,
     * false, null) until parsed or set.
     */
    public EventItem() {
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    /**
     * Because the getter is named isSaveDraft, data binding drops the is prefix and generates
     * BR.saveDraft, which setSaveDraft notifies.
     */
    @Bindable
    public boolean isSaveDraft() {
        return isSaveDraft;
    }

    public static final Creator<EventItem> CREATOR = new Creator<EventItem>() {
        @Override
        public EventItem createFromParcel(Parcel in) {
            return new EventItem(in);
        }

        @Override
        public EventItem[] newArray(int size) {
            return new EventItem[size];
        }
    };

    /**
     * The notification goes out only after the field is assigned, so bound views read the new
     * value.
     */
    public void setSaveDraft(boolean saveDraft) {
        isSaveDraft = saveDraft;
        notifyPropertyChanged(BR.saveDraft);
    }

    @Bindable
    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
        notifyPropertyChanged(BR.themeType);
    }

    @Bindable
    public String getFlyerThemeId() {
        return flyerThemeId;
    }

    public void setFlyerThemeId(String flyerThemeId) {
        this.flyerThemeId = flyerThemeId;
        notifyPropertyChanged(BR.flyerThemeId);
    }

    @Bindable
    public int getUserPerInvite() {
        return userPerInvite;
    }

    public void setUserPerInvite(int userPerInvite) {
        this.userPerInvite = userPerInvite;
        notifyPropertyChanged(BR.userPerInvite);
    }

    public void setGuestUserComes(int guestUserComes) {
        this.guestUserComes = guestUserComes;
    }

    @Bindable
    public int getGuestUserComes() {
        return guestUserComes;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        notifyPropertyChanged(BR.categoryName);
    }

    @Bindable
    public String getCategoryName() {
        return categoryName;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
        notifyPropertyChanged(BR.eventLocation);
    }

    @Bindable
    public String getEventLocation() {
        return eventLocation;
    }

    public void setUserEvent(int userEvent) {
        this.userEvent = userEvent;
        notifyPropertyChanged(BR.userEvent);
    }

    @Bindable
    public int getUserEvent() {
        return userEvent;
    }

    public void setEventTitle(String eventTitle) {
        this.eventTitle = eventTitle;
        notifyPropertyChanged(BR.eventTitle);
    }

    @Bindable
    public String getEventTitle() {
        return eventTitle;
    }

    public void setThemeThumbUrl(String themeThumbUrl) {
        this.themeThumbUrl = themeThumbUrl;
    }

    @Bindable
    public String getThemeThumbUrl() {
        return themeThumbUrl;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
        notifyPropertyChanged(BR.eventId);
    }

    @Bindable
    public int getEventId() {
        return eventId;
    }

    public void setEventDatetime(String eventDatetime) {
        this.eventDatetime = eventDatetime;
        notifyPropertyChanged(BR.eventDatetime);
    }

    @Bindable
    public String getEventDatetime() {
        return eventDatetime;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
        notifyPropertyChanged(BR.themeUrl);
    }

    @Bindable
    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrlType(int themeUrlType) {
        this.themeUrlType = themeUrlType;
        notifyPropertyChanged(BR.themeUrlType);
    }

    @Bindable
    public int getThemeUrlType() {
        return themeUrlType;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
        notifyPropertyChanged(BR.inviteStatus);
    }

    @Bindable
    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
        notifyPropertyChanged(BR.hostName);
    }

    @Bindable
    public String getHostName() {
        return hostName;
    }

    public void setHostMessage(String hostMessage) {
        this.hostMessage = hostMessage;
        notifyPropertyChanged(BR.hostMessage);
    }

    @Bindable
    public String getHostMessage() {
        return hostMessage;
    }

    public void setAcceptRequest(int acceptRequest) {
        this.acceptRequest = acceptRequest;
        notifyPropertyChanged(BR.acceptRequest);
    }

    @Bindable
    public int getAcceptRequest() {
        return acceptRequest;
    }

    @Bindable
    public int getInviteId() {
        return inviteId;
    }

    public void setInviteId(int inviteId) {
        this.inviteId = inviteId;
        notifyPropertyChanged(BR.inviteId);
    }

    @Bindable
    public int getChildPerInvite() {
        return childPerInvite;
    }

    public void setChildPerInvite(int childPerInvite) {
        this.childPerInvite = childPerInvite;
        notifyPropertyChanged(BR.childPerInvite);
    }

    /**
     * Returns the boxed value, so a layout bound to userId can receive null.
     */
    @Bindable
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
        notifyPropertyChanged(BR.userId);
    }

    @Bindable
    public Integer getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
        notifyPropertyChanged(BR.uploadStatus);
    }

    @Bindable
    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
        notifyPropertyChanged(BR.placeName);
    }

    @Bindable
    public int getTotalAccept() {
        return totalAccept;
    }

    public void setTotalAccept(int totalAccept) {
        this.totalAccept = totalAccept;
        notifyPropertyChanged(BR.totalAccept);
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
