/*
 * Holds one guest-list contact that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order, because a Parcel carries no field names. deletedAt is left out of the parcel,
 * so it comes back null after a round trip.
 */
package com.app.boonmi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactListItem implements Parcelable {

    /**
     * The SerializedName keys, not the Java names, decide the JSON mapping, so a field can be
     * renamed without breaking parsing but its key cannot.
     */
    @SerializedName("guest_list_contact_id")
    private int guestListContactId;

    @SerializedName("contact_unique_id")
    private String contactUniqueId;

    @SerializedName("guest_list_phone_no")
    private String guestListPhoneNo;

    @SerializedName("is_deleted")
    private int isDeleted;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("guest_list_contact_name")
    private String guestListContactName;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("guest_list_country_code")
    private int guestListCountryCode;

    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: null, a String, a
     * Double or a map.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    @SerializedName("guest_list_id")
    private int guestListId;

    /**
     * Reads nine values in exactly the order writeToParcel writes them: int, String, String, int,
     * String, String, String, int, int. If one side swaps two of them, every later read gets the
     * wrong bytes; for example, readString would consume the bytes of an int.
     */
    protected ContactListItem(Parcel in) {
        guestListContactId = in.readInt();
        contactUniqueId = in.readString();
        guestListPhoneNo = in.readString();
        isDeleted = in.readInt();
        updatedAt = in.readString();
        guestListContactName = in.readString();
        createdAt = in.readString();
        guestListCountryCode = in.readInt();
        guestListId = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; Android and helpers such as createTypedArrayList
     * call it to rebuild single items and arrays.
     */
    public static final Creator<ContactListItem> CREATOR = new Creator<ContactListItem>() {
        @Override
        public ContactListItem createFromParcel(Parcel in) {
            return new ContactListItem(in);
        }

        @Override
        public ContactListItem[] newArray(int size) {
            return new ContactListItem[size];
        }
    };

    public void setGuestListContactId(int guestListContactId) {
        this.guestListContactId = guestListContactId;
    }

    public int getGuestListContactId() {
        return guestListContactId;
    }

    public void setContactUniqueId(String contactUniqueId) {
        this.contactUniqueId = contactUniqueId;
    }

    public String getContactUniqueId() {
        return contactUniqueId;
    }

    public void setGuestListPhoneNo(String guestListPhoneNo) {
        this.guestListPhoneNo = guestListPhoneNo;
    }

    public String getGuestListPhoneNo() {
        return guestListPhoneNo;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setGuestListContactName(String guestListContactName) {
        this.guestListContactName = guestListContactName;
    }

    public String getGuestListContactName() {
        return guestListContactName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setGuestListCountryCode(int guestListCountryCode) {
        this.guestListCountryCode = guestListCountryCode;
    }

    public int getGuestListCountryCode() {
        return guestListCountryCode;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setGuestListId(int guestListId) {
        this.guestListId = guestListId;
    }

    public int getGuestListId() {
        return guestListId;
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The mirror image of the Parcel constructor; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guestListContactId);
        dest.writeString(contactUniqueId);
        dest.writeString(guestListPhoneNo);
        dest.writeInt(isDeleted);
        dest.writeString(updatedAt);
        dest.writeString(guestListContactName);
        dest.writeString(createdAt);
        dest.writeInt(guestListCountryCode);
        dest.writeInt(guestListId);
    }
}
