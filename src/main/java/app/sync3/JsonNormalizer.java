/*
 * Deep-copies org.json trees while expanding string values that themselves hold JSON. Each string
 * is tried first as an object, then as an array, and kept as text when neither parses.
 * normalizeObject and normalizeArray recurse into each other, so nesting at any depth is rebuilt
 * with the same keys and element order.
 */
package app.sync3;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonNormalizer {
    public final Context context;

    public JsonNormalizer(Context context) {
        this.context = context;
    }

    // Strings that hold JSON are parsed into nested objects or arrays
    public static JSONArray normalizeArray(JSONArray jsonArray) throws JSONException {
        JSONArray result = new JSONArray();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            Object value = jsonArray.get(i);
            if (value instanceof JSONObject) {
                result.put(normalizeObject((JSONObject) value));
            } else if (value instanceof JSONArray) {
                result.put(normalizeArray((JSONArray) value));
            } else if (value instanceof String) {
                try {
                    // Example: the string {"a":1} becomes a nested object, [1,2] fails as an
                    // object and becomes an array, and hello stays a string. Parsed strings are
                    // not normalized again, so JSON text inside them stays as strings.
                    result.put(new JSONObject((String) value));
                } catch (Exception e) {
                    try {
                        result.put(new JSONArray((String) value));
                    } catch (Exception e2) {
                        result.put(value);
                    }
                }
            } else {
                // Numbers, booleans and JSONObject.NULL are copied as they are.
                result.put(value);
            }
        }
        return result;
    }

    /**
     * Returns a new object and leaves the input untouched, and an empty object yields an empty
     * result.
     */
    public static JSONObject normalizeObject(JSONObject jsonObject) throws JSONException {
        Iterator iterator = jsonObject.keys();
        JSONObject result = new JSONObject();
        while (iterator.hasNext()) {
            // keys() yields the object's String names, so this cast holds.
            String key = (String) iterator.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONObject) {
                result.put(key, normalizeObject((JSONObject) value));
            } else if (value instanceof JSONArray) {
                result.put(key, normalizeArray((JSONArray) value));
            } else if (value instanceof String) {
                try {
                    result.put(key, new JSONObject((String) value));
                } catch (Exception e) {
                    try {
                        result.put(key, new JSONArray((String) value));
                    } catch (Exception e2) {
                        result.put(key, value);
                    }
                }
            } else {
                result.put(key, value);
            }
        }
        return result;
    }
}
