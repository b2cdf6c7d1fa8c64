/*
 * Holds three independent EventItem snapshots in the private "Event" preferences file, each
 * serialized with Gson under its own key: detailEvent, themeEvent and previewEvent. Each setter
 * overwrites only its own key, and the matching static getter parses it back, returning null if
 * that key was never written. The constructor must run first because the static getters read the
 * sharedPreferences field it assigns.
 */
package com.app.boonmi.sharedpreferance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.boonmi.model.EventItem;
import com.google.gson.Gson;

public class Event {


    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static final String PREF_NAME = "Event";
    public static final int MODE = Context.MODE_PRIVATE;

    @SuppressLint("CommitPrefEdits")
    public Event(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE);
        editor = sharedPreferences.edit();
    }


    public void setDetailEvent(EventItem eventItem) {
        Gson gson = new Gson();
        String json = gson.toJson(eventItem);
        editor.putString("detailEvent", json);
        editor.apply();
    }

    /**
     * Static so screens can read the stored event without holding an instance, which works once
     * BaseApp has constructed an Event.
     */
    public static EventItem getDetailEvent() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("detailEvent", "");
        // The class-based fromJson is enough here because a single object is stored, not a generic
        // list.
        return gson.fromJson(json, EventItem.class);
    }


    public void setThemeEvent(EventItem eventItem) {
        Gson gson = new Gson();
        String json = gson.toJson(eventItem);
        editor.putString("themeEvent", json);
        editor.apply();
    }


    public static EventItem getThemeEvent() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("themeEvent", "");
        return gson.fromJson(json, EventItem.class);
    }

    public void setPreviewEvent(EventItem eventItem) {
        Gson gson = new Gson();
        String json = gson.toJson(eventItem);
        editor.putString("previewEvent", json);
        editor.apply();
    }


    public static EventItem getPreviewEvent() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("previewEvent", "");
        return gson.fromJson(json, EventItem.class);
    }
}
