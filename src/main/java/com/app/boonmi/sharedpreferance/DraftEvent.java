/*
 * Stores a list of draft EventItem objects as one JSON array under the key "draftevent". Each
 * write reads the whole list back through getDraftEvent, edits it in the scratch field event, and
 * rewrites the full array, so drafts are matched and kept distinct by event id. The static
 * preferences and editor are set by the constructor and shared by all instances.
 */
package com.app.boonmi.sharedpreferance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.app.boonmi.model.EventItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class DraftEvent {
    private static final String TAG = "DraftEvent";

    private static SharedPreferences sharedPreferences;
    private static SharedPreferences.Editor editor;

    public static final String PREF_NAME = "DraftEvent";
    public static final int MODE = Context.MODE_PRIVATE;
    /**
     * Scratch copy rebuilt from storage on every set or delete call; it carries nothing over
     * between calls.
     */
    ArrayList<EventItem> event;

    @SuppressLint("CommitPrefEdits")
    public DraftEvent(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, MODE);
        editor = sharedPreferences.edit();
    }


    public void setDraftEvent(EventItem eventItem) {


        event = new ArrayList<>();
        if (getDraftEvent() != null && getDraftEvent().size() > 0) {
            event.addAll(getDraftEvent());
        }

        Log.d(TAG, "setDraftEvent: " + event.size());

        boolean isExist = false;
        for (int i = 0; i < event.size(); i++) {

            // Upsert by id: with stored ids 3 and 7, saving id 7 replaces the entry at index 1 and
            // the list stays at two, while saving id 9 finds no match and is appended as a third.
            if (event.get(i).getEventId() == eventItem.getEventId()) {
                event.set(i, eventItem);
                isExist = true;
                break;
            }
        }

        if (!isExist)
            event.add(eventItem);


        Gson gson = new Gson();
        String json = gson.toJson(event);
        editor.putString("draftevent", json);
        editor.apply();

    }

    public ArrayList<EventItem> getDraftEvent() {
        Gson gson = new Gson();
        String json = sharedPreferences.getString("draftevent", "");
        Type type = new TypeToken<ArrayList<EventItem>>() {
        }.getType();
        // Returns null when nothing has been stored, because Gson yields null for the empty
        // default; the set and delete methods check for null before copying the list.
        return gson.fromJson(json, type);
    }


    public void deleteDraftEvent(EventItem eventItem) {

        Log.d(TAG, "onClick deleteDraftEvent:item  " + eventItem.getEventId());
        event = new ArrayList<>();
        if (getDraftEvent() != null && getDraftEvent().size() > 0) {
            event.addAll(getDraftEvent());
        }

        for (int i = 0; i < event.size(); i++) {
            Log.d(TAG, "onClick deleteDraftEvent: " + event.get(i).getEventId());
            if (event.get(i).getEventId() == eventItem.getEventId()) {
                Log.d(TAG, "deleteDraftEvent: draftttt");
                event.remove(i);
                break;
            }
        }


        Gson gson = new Gson();
        String json = gson.toJson(event);
        editor.putString("draftevent", json);
        editor.apply();

    }

    public void clearData() {
        sharedPreferences.edit().clear().commit();
    }
}
