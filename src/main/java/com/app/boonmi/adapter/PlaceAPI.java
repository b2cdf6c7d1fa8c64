package com.app.boonmi.adapter;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Place search: asks the place service for the places that match what was typed. The service URL
 * is the system property "boonmi.places.url", or Google's place autocomplete by default. Runs the
 * request on the calling thread, so it must not be called on the main thread.
 */
public class PlaceAPI {

    private static final String TAG = "PlaceAPI";

    /**
     * The "description" of every entry of the answer's "predictions" array. Empty, never null,
     * when the request or the answer fails.
     */
    public ArrayList<String> autocomplete(String input) {
        ArrayList<String> resultList = new ArrayList<>();
        HttpURLConnection conn = null;
        try {
            String url = System.getProperty("boonmi.places.url", "https://maps.googleapis.com/maps/api/place/autocomplete/json")
                    + "?input=" + URLEncoder.encode(input, "utf8");
            conn = (HttpURLConnection) new URL(url).openConnection();
            StringBuilder json = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
            reader.close();

            JSONArray predictions = new JSONObject(json.toString()).getJSONArray("predictions");
            for (int i = 0; i < predictions.length(); i++) {
                resultList.add(predictions.getJSONObject(i).getString("description"));
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "autocomplete: " + e.getMessage());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return resultList;
    }
}
