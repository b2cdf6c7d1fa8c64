package com.app.boonmi.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user, as the server sends it and as LoginUser stores it. user_id and user_token
 * go out as the UserId and Token headers of every request. user_dob is "dd-MM-yyyy", and
 * country_name holds the two-letter region code of the phone number.
 */
public class UserDetail {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("user_token")
    private String userToken;

    @SerializedName("user_email")
    private String userEmail;

    @SerializedName("user_firstname")
    private String userFirstname;

    @SerializedName("user_lastname")
    private String userLastname;

    @SerializedName("user_dob")
    private String userDob;

    @SerializedName("user_phone")
    private String userPhone;

    @SerializedName("country_code")
    private int countryCode;

    @SerializedName("country_name")
    private String countryName;

    /**
     * Kept in plain text because ChangePasswordActivity checks the current password against it.
     */
    @SerializedName("user_password")
    private String userPassword;

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getUserFirstname() {
        return userFirstname;
    }

    public void setUserFirstname(String userFirstname) {
        this.userFirstname = userFirstname;
    }

    public String getUserLastname() {
        return userLastname;
    }

    public void setUserLastname(String userLastname) {
        this.userLastname = userLastname;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
