/*
 * Holds a messaging token with its app version and a timestamp, and converts it to and from a JSON
 * string keyed token, appVersion and timestamp; plain non-JSON strings are read as token-only
 * records.
 */
package messaging.token;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import holder.ValueHolder;

/**
 * Data class that has a token, appVersion and timestamp
 */
public final class TokenRecord {

    public final Object token;
    public final Object appVersion;
    public long timestamp;

    /**
     * Leaves timestamp at 0 and fills both Object fields with new ValueHolder objects instead of
     * strings.
     */
    public TokenRecord() {
        token = new ValueHolder();
        appVersion = new ValueHolder();
    }

    public TokenRecord(long timestamp, String token, String appVersion) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String toJsonString(long timestamp, String token, String appVersion) {
        try {
            final JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            Log.w("FirebaseMessaging", "Failed to encode token: " + e);
        }
        // Reached only when JSONObject.put throws, in which case callers get null instead of an
        // exception.
        return null;
    }

    public static TokenRecord fromJsonString(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        // Only a leading brace selects JSON parsing; a missing key or a non-numeric timestamp
        // makes getString or getLong throw, and the result is null.
        if (data.startsWith("{")) {
            try {
                final JSONObject json = new JSONObject(data);
                final String token = json.getString("token");
                final String appVersion = json.getString("appVersion");
                long timestamp = json.getLong("timestamp");
                return new TokenRecord(timestamp, token, appVersion);
            } catch (JSONException e) {
                Log.w("FirebaseMessaging", "Failed to parse token: " + e);
                return null;
            }
        }
        // Plain strings are legacy records that carry only the token
        return new TokenRecord(0, data, /* appVersion= */ null);
    }
}
