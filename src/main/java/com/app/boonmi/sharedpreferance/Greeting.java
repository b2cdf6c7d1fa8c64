/*
 * Keeps loose values in the private "Greeting" preferences file: strings under url, camera, Curl,
 * image, message and id, a boolean edit flag and an int eventid. Every accessor is static and
 * works on static fields that only the constructor assigns. A Greeting must therefore be
 * constructed once before any getter or setter is used, or the calls fail on a null reference.
 * Each setter applies at once, and its getter returns the stored value or a default.
 */
package com.app.boonmi.sharedpreferance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class Greeting {


    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static final String PREF_NAME = "Greeting";
    public static final int MODE = Context.MODE_PRIVATE;

    @SuppressLint("CommitPrefEdits")
    public Greeting(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE);
        editor = sharedPreferences.edit();
    }

    public static void setUrl(String url) {
        editor.putString("url", url);
        editor.apply();
    }

    public static void setCamera(String url) {
        editor.putString("camera", url);
        editor.apply();
    }

    public static void setEdit(boolean b) {
        editor.putBoolean("edit", b);
        editor.apply();
    }

    public static void setEventId(int eventid) {
        editor.putInt("eventid", eventid);
        editor.apply();
    }

    public static Boolean isEdit() {
        // Defaults to false when the flag was never set; the string getters below default to an
        // empty string instead.
        return sharedPreferences.getBoolean("edit", false);
    }

    public static void setImage(String url) {
        editor.putString("image", url);
        editor.apply();
    }

    public static void setCameraImg(String bitmap) {
        editor.putString("Curl", bitmap);
        editor.apply();
    }

    public static String getUrl() {
        return sharedPreferences.getString("url", "");
    }

    public static String getImage() {
        return sharedPreferences.getString("image", "");
    }

    public static String getCamera() {
        return sharedPreferences.getString("camera", "");
    }

    public static String getCameraImg() {
        return sharedPreferences.getString("Curl", "");
    }

    public static String getId() {
        return sharedPreferences.getString("id", "");
    }


    public static void setMessage(String msg) {
        editor.putString("message", msg);
        editor.apply();
    }

    public static void setId(String msg) {
        editor.putString("id", msg);
        editor.apply();
    }

    public static String getMessage() {
        return sharedPreferences.getString("message", "");
    }



    public static int getEventid() {
        // Returns 0 if no event id was stored, so a stored 0 cannot be told apart from an unset
        // value.
        return sharedPreferences.getInt("eventid",0);
    }

}
