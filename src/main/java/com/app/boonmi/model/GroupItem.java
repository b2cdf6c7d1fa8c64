/*
 * Models a named guest list with its contacts, read from JSON by Gson and moved between components
 * as a Parcelable. Nested contacts are parceled through ContactListItem.CREATOR, so
 * ContactListItem must itself be Parcelable. Only the fields written in writeToParcel survive a
 * round trip. The selection flag and the deletion time are left out of the parcel, so a rebuilt
 * copy has isSelect false and deletedAt null.
 */
package com.app.boonmi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupItem implements Parcelable {

    /**
     * The getter and setter share this list reference rather than copying it, so changes made
     * through either one are seen by this object.
     */
    @SerializedName("guest_list_contact")
    private List<ContactListItem> contactList;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    @SerializedName("is_deleted")
    private int isDeleted;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("guest_list_name")
    private String guestListName;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * Typed as Object so that Gson accepts whatever JSON value appears for this key; callers must
     * check its runtime type before using it.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    @SerializedName("guest_list_id")
    private int guestListId;

    /**
     * Reads seven values in the order writeToParcel writes them. The contact list sits between
     * createdAt and guestListId, so moving it on only one side misaligns guestListId.
     */
    protected GroupItem(Parcel in) {
        isDeleted = in.readInt();
        updatedAt = in.readString();
        userId = in.readInt();
        guestListName = in.readString();
        createdAt = in.readString();
        // Returns null when the written list was null; otherwise it returns a new ArrayList of
        // contacts rebuilt through their CREATOR.
        contactList = in.createTypedArrayList(ContactListItem.CREATOR);
        guestListId = in.readInt();
    }

    public static final Creator<GroupItem> CREATOR = new Creator<GroupItem>() {
        @Override
        public GroupItem createFromParcel(Parcel in) {
            return new GroupItem(in);
        }

        @Override
        public GroupItem[] newArray(int size) {
            return new GroupItem[size];
        }
    };

    public void setIsDeleted(int isDeleted){
        this.isDeleted = isDeleted;
    }

    public int getIsDeleted(){
        return isDeleted;
    }

    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt(){
        return updatedAt;
    }

    public void setUserId(int userId){
        this.userId = userId;
    }

    public int getUserId(){
        return userId;
    }

    public void setGuestListName(String guestListName){
        this.guestListName = guestListName;
    }

    public String getGuestListName(){
        return guestListName;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setContactList(List<ContactListItem> contactList){
        this.contactList = contactList;
    }

    public List<ContactListItem> getContactList(){
        return contactList;
    }

    public void setDeletedAt(Object deletedAt){
        this.deletedAt = deletedAt;
    }

    public Object getDeletedAt(){
        return deletedAt;
    }

    public void setGuestListId(int guestListId){
        this.guestListId = guestListId;
    }

    public int getGuestListId(){
        return guestListId;
    }

    /**
     * The flags argument is not consulted. A null contactList is written as a null marker rather
     * than causing a failure, and the Parcel constructor turns that marker back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isDeleted);
        dest.writeString(updatedAt);
        dest.writeInt(userId);
        dest.writeString(guestListName);
        dest.writeString(createdAt);
        dest.writeTypedList(contactList);
        dest.writeInt(guestListId);
    }

    /**
     * Returns 0 because no parceled field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
