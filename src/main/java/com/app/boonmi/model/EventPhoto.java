/*
 * Carries one photo record of an event, filled from JSON by Gson through the SerializedName keys
 * and passed between Android components as a Parcelable. The server fields and a local selection
 * flag round-trip through writeToParcel and the Parcel constructor, which must keep the same field
 * order. The accessors read and write the fields directly, with no checks or conversion.
 */
package com.app.boonmi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EventPhoto implements Parcelable {

    @SerializedName("event_id")
    private int eventId;

    @SerializedName("is_deleted")
    private int isDeleted;

    @SerializedName("event_image_id")
    private int eventImageId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("event_url_type")
    private int eventUrlType;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("event_thumb_url")
    private String eventThumbUrl;

    @SerializedName("deleted_at")
    private String deletedAt;

    @SerializedName("event_url")
    private String eventUrl;

    /**
     * Local selection state with no SerializedName key; it is still parceled as a trailing byte,
     * so a selection survives a parcel round trip.
     */
    boolean isSelect;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them: four
     * ints and five strings interleaved, then one byte. Adding or moving a field on only one side
     * shifts every later read, so both methods must change together.
     */
    protected EventPhoto(Parcel in) {
        eventId = in.readInt();
        isDeleted = in.readInt();
        eventImageId = in.readInt();
        updatedAt = in.readString();
        eventUrlType = in.readInt();
        createdAt = in.readString();
        eventThumbUrl = in.readString();
        deletedAt = in.readString();
        eventUrl = in.readString();
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract; the platform looks up this exact static name to
     * recreate single instances and arrays.
     */
    public static final Creator<EventPhoto> CREATOR = new Creator<EventPhoto>() {
        @Override
        public EventPhoto createFromParcel(Parcel in) {
            return new EventPhoto(in);
        }

        // Returns an array of nulls of the requested size; for example, size 3 gives three empty
        // slots for the platform to fill.
        @Override
        public EventPhoto[] newArray(int size) {
            return new EventPhoto[size];
        }
    };

    public void setEventId(int eventId){
        this.eventId = eventId;
    }

    public int getEventId(){
        return eventId;
    }

    public void setIsDeleted(int isDeleted){
        this.isDeleted = isDeleted;
    }

    public int getIsDeleted(){
        return isDeleted;
    }

    public void setEventImageId(int eventImageId){
        this.eventImageId = eventImageId;
    }

    public int getEventImageId(){
        return eventImageId;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setEventUrlType(int eventUrlType){
        this.eventUrlType = eventUrlType;
    }

    public int getEventUrlType(){
        return eventUrlType;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setEventThumbUrl(String eventThumbUrl){
        this.eventThumbUrl = eventThumbUrl;
    }

    public String getEventThumbUrl(){
        return eventThumbUrl;
    }

    public void setDeletedAt(String deletedAt){
        this.deletedAt = deletedAt;
    }

    public String getDeletedAt(){
        return deletedAt;
    }

    public void setEventUrl(String eventUrl){
        this.eventUrl = eventUrl;
    }

    public String getEventUrl(){
        return eventUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Null strings are allowed,
     * because Parcel encodes null and readString hands it back. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(eventId);
        dest.writeInt(isDeleted);
        dest.writeInt(eventImageId);
        dest.writeString(updatedAt);
        dest.writeInt(eventUrlType);
        dest.writeString(createdAt);
        dest.writeString(eventThumbUrl);
        dest.writeString(deletedAt);
        dest.writeString(eventUrl);
        // Encodes the flag as 1 for true and 0 for false.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * Returns 0 because no field holds a file descriptor; every field is an int, a String or a
     * boolean.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
