/*
 * Gson response wrapper that holds a GroupItem list plus message, statusCode and a status flag,
 * and can also be sent as a Parcelable. Both parcel directions use the order list, message,
 * statusCode, status, and they must keep it.
 */
package com.app.boonmi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateGuestList implements Parcelable {

    @SerializedName("data")
    private List<GroupItem> data;

    @SerializedName("message")
    private String message;

    @SerializedName("statusCode")
    private String statusCode;

    @SerializedName("status")
    private boolean status;

    protected CreateGuestList(Parcel in) {
        // Pairs with writeTypedList: a null list is written as length -1 and read back as null,
        // and each element is rebuilt through GroupItem.CREATOR.
        data = in.createTypedArrayList(GroupItem.CREATOR);
        message = in.readString();
        statusCode = in.readString();
        // status travels as one byte, 1 for true and 0 for false, and any non-zero byte reads back
        // as true.
        status = in.readByte() != 0;
    }

    public static final Creator<CreateGuestList> CREATOR = new Creator<CreateGuestList>() {
        @Override
        public CreateGuestList createFromParcel(Parcel in) {
            return new CreateGuestList(in);
        }

        @Override
        public CreateGuestList[] newArray(int size) {
            return new CreateGuestList[size];
        }
    };

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setData(List<GroupItem> data) {
        this.data = data;
    }

    public List<GroupItem> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
        dest.writeString(message);
        dest.writeString(statusCode);
        dest.writeByte((byte) (status ? 1 : 0));
    }
}
