package com.ZenraRix.BorutoWallpapersHD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentParser {

    final HttpFetcher fetcher = new HttpFetcher();

    /**
     * The array under key in the JSON object, or null where the JSON or the key is missing.
     */
    public JSONArray getJsonArray(String json, String key) {
        try {
            return new JSONObject(json).getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The value under key in the JSON object as text, or null where the JSON or the key is
     * missing.
     */
    public String getString(String json, String key) {
        try {
            return new JSONObject(json).getString(key);
        } catch (JSONException e) {
            return null;
        }
    }
}
