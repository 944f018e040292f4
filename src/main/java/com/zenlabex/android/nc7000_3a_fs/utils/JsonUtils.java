package com.zenlabex.android.nc7000_3a_fs.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON helpers.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Reads a UAF message, which is a JSON array of one element, or a single JSON object.
     * @throws JsonSyntaxException when the text is not such JSON
     */
    public static <T> T fromJson(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        String trimmed = json.trim();
        try {
            if (trimmed.startsWith("[")) {
                JSONArray array = new JSONArray(trimmed);
                if (array.length() == 0) {
                    return null;
                }
                trimmed = array.get(0).toString();
            }
        } catch (org.json.JSONException e) {
            throw new JsonSyntaxException(e.getMessage());
        }
        return new Gson().fromJson(trimmed, type);
    }

    /**
     * @return true when the object holds a value at the path of keys
     */
    public static boolean hasValue(JSONObject object, String[] path) {
        Object current = object;
        for (String key : path) {
            if (!(current instanceof JSONObject) || !((JSONObject) current).has(key)) {
                return false;
            }
            current = ((JSONObject) current).opt(key);
        }
        return current != null && current != JSONObject.NULL;
    }
}
