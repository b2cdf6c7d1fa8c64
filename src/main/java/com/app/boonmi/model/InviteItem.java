/*
 * Represents one event invitation record, filled from JSON by Gson and passed between components
 * as a Parcelable, with an extra link and a local selection flag. Guest counts, status codes and
 * ids are ints; the timestamps, phone and username are strings. writeToParcel and the Parcel
 * constructor must keep the same order, and that order differs from the declaration order. The
 * link field is not parceled, so it is lost in a round trip, while isSelect is kept.
 */
package com.app.boonmi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InviteItem implements Parcelable {
    /**
     * Has no SerializedName key, and writeToParcel skips it, so a copy rebuilt from a Parcel has
     * link null.
     */
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @SerializedName("guest_user_comes")
    private int guestUserComes;

    @SerializedName("event_id")
    private int eventId;

    @SerializedName("from_id")
    private int fromId;

    @SerializedName("is_deleted")
    private int isDeleted;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("to_country_code")
    private int toCountryCode;

    @SerializedName("to_id")
    private int toId;

    @SerializedName("to_phone")
    private String toPhone;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("invite_status")
    private int inviteStatus;

    /**
     * Held as an int, unlike the string timestamps in this class; when the key is absent it stays
     * 0.
     */
    @SerializedName("deleted_at")
    private int deletedAt;

    @SerializedName("event_invitation_id")
    private int eventInvitationId;

    /**
     * Stored exactly as given; nothing in this class computes or checks the count.
     */
    @SerializedName("total_accept")
    private int totalAccept;

    @SerializedName("to_username")
    private String toUsername;

    @SerializedName("guest_child_comes")
    private int guestChildComes;

    /**
     * Reads fifteen fields and then the flag, in writeToParcel order. guestChildComes comes
     * second, right after guestUserComes rather than where it is declared, and totalAccept follows
     * eventInvitationId. Any change must be made to both methods, or later reads pick up the wrong
     * values.
     */
    protected InviteItem(Parcel in) {
        guestUserComes = in.readInt();
        guestChildComes = in.readInt();
        eventId = in.readInt();
        fromId = in.readInt();
        isDeleted = in.readInt();
        updatedAt = in.readString();
        toCountryCode = in.readInt();
        toId = in.readInt();
        toPhone = in.readString();
        createdAt = in.readString();
        inviteStatus = in.readInt();
        deletedAt = in.readInt();
        eventInvitationId = in.readInt();
        totalAccept = in.readInt();
        toUsername = in.readString();
        // Any non-zero byte means selected.
        isSelect = in.readByte() != 0;
    }

    /**
     * Empty constructor for building an invitation in code; every int starts at 0, every string
     * and link start null, and isSelect starts false.
     */
    public InviteItem() {

    }

    /**
     * Platform entry point that recreates invitations, and arrays of them, from a Parcel.
     */
    public static final Creator<InviteItem> CREATOR = new Creator<InviteItem>() {
        @Override
        public InviteItem createFromParcel(Parcel in) {
            return new InviteItem(in);
        }

        @Override
        public InviteItem[] newArray(int size) {
            return new InviteItem[size];
        }
    };

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Declared after its accessors but still parceled, as the last byte.
     */
    private boolean isSelect;

    public void setGuestUserComes(int guestUserComes){
        this.guestUserComes = guestUserComes;
    }

    public int getGuestUserComes(){
        return guestUserComes;
    }

    public void setEventId(int eventId){
        this.eventId = eventId;
    }

    public int getEventId(){
        return eventId;
    }

    public void setFromId(int fromId){
        this.fromId = fromId;
    }

    public int getFromId(){
        return fromId;
    }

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

    public void setToCountryCode(int toCountryCode){
        this.toCountryCode = toCountryCode;
    }

    public int getToCountryCode(){
        return toCountryCode;
    }

    public void setToId(int toId){
        this.toId = toId;
    }

    public int getToId(){
        return toId;
    }

    public void setToPhone(String toPhone){
        this.toPhone = toPhone;
    }

    public String getToPhone(){
        return toPhone;
    }

    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }

    public String getCreatedAt(){
        return createdAt;
    }

    public void setInviteStatus(int inviteStatus){
        this.inviteStatus = inviteStatus;
    }

    public int getInviteStatus(){
        return inviteStatus;
    }

    public void setDeletedAt(int deletedAt){
        this.deletedAt = deletedAt;
    }

    public int getDeletedAt(){
        return deletedAt;
    }

    public void setEventInvitationId(int eventInvitationId){
        this.eventInvitationId = eventInvitationId;
    }

    public int getEventInvitationId(){
        return eventInvitationId;
    }

    public String getToUsername() {
        return toUsername;
    }

    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    public int getGuestChildComes() {
        return guestChildComes;
    }

    public void setGuestChildComes(int guestChildComes) {
        this.guestChildComes = guestChildComes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; ints are written as they are, and strings may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guestUserComes);
        dest.writeInt(guestChildComes);
        dest.writeInt(eventId);
        dest.writeInt(fromId);
        dest.writeInt(isDeleted);
        dest.writeString(updatedAt);
        dest.writeInt(toCountryCode);
        dest.writeInt(toId);
        dest.writeString(toPhone);
        dest.writeString(createdAt);
        dest.writeInt(inviteStatus);
        dest.writeInt(deletedAt);
        dest.writeInt(eventInvitationId);
        dest.writeInt(totalAccept);
        dest.writeString(toUsername);
        // Writes 1 for selected and 0 otherwise, matching the read in the Parcel constructor.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * These accessors sit after the Parcelable methods, but the field itself is parceled between
     * eventInvitationId and toUsername.
     */
    public int getTotalAccept() {
        return totalAccept;
    }

    public void setTotalAccept(int totalAccept) {
        this.totalAccept = totalAccept;
    }
}
