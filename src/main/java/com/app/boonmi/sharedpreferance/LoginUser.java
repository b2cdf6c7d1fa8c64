/*
 * Saves the logged-in user as Gson JSON under "user" in the private "LoginUser" preferences file
 * and reads it back through the static getUserData, which needs the constructor to have run first.
 */
package com.app.boonmi.sharedpreferance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.boonmi.model.UserDetail;
import com.google.gson.Gson;

public class LoginUser {


    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;


    public static final String PREF_NAME = "LoginUser";
    public static final String PREF_NAME_REMEMBER = "LoginUser_REMEMBER";
    public static final int MODE = Context.MODE_PRIVATE;

    @SuppressLint("CommitPrefEdits")
    public LoginUser(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE);
        editor = sharedPreferences.edit();
    }



    public void setUserData(UserDetail userList) {
        Gson gson = new Gson();
        String json = gson.toJson(userList);
        editor.putString("user", json);
        // The user JSON and the isLoggedIn flag go out in the same apply, so both are written
        // together.
        editor.putBoolean("isLoggedIn", true);

        editor.apply();
    }



    public static UserDetail getUserData() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("user", "");
        return gson.fromJson(json, UserDetail.class);
    }


    public void clearData() {
        // Removes every key in this file, isLoggedIn included, so getUserData returns null
        // afterwards.
        sharedPreferences.edit().clear().commit();
    }
}
