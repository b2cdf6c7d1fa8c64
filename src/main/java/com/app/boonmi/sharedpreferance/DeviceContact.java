/*
 * Keeps one list of PhoneContact objects as a Gson JSON string under the key "contact" in the
 * private "DeviceContact" preferences file. The constructor fills the static preferences and
 * editor fields, so an instance must exist before the static getContactData is called. Every later
 * construction repoints those fields for all callers.
 */
package com.app.boonmi.sharedpreferance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.boonmi.model.PhoneContact;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DeviceContact {



    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static final String PREF_NAME = "DeviceContact";
    public static final int MODE = Context.MODE_PRIVATE;

    @SuppressLint("CommitPrefEdits")
    public DeviceContact(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE);
        editor = sharedPreferences.edit();
    }


    public void setContact(ArrayList<PhoneContact> userList) {
        Gson gson = new Gson();
        String json = gson.toJson(userList);
        editor.putString("contact", json);
        editor.apply();
    }

    public static ArrayList<PhoneContact> getContactData() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("contact", "");
        Type type = new TypeToken<ArrayList<PhoneContact>>() {}.getType();
        // Gson returns null for the empty default string, so callers get null rather than an empty
        // list when nothing was saved.
        return gson.fromJson(json, type);

    }



    public void clearData() {
        sharedPreferences.edit().clear().commit();
    }
}
