// Stand-in for com.twilio.voice.Voice (com:twilio:voice-android is served, but its native library
// can't load on the JVM). Only the members the app calls: handleMessage turns a Twilio push payload
// into the SDK's call invite or cancelled invite (parsed from the payload, as the SDK does), and
// register/unregister report success at once (the registration service can't be had), connect
// (talk-down) hands back a stand-in Call that reports onRinging (the calling service can't be had
// either), and getVersion is the served SDK's (its ConnectOptions reads it).
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public abstract class Voice {
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    Voice() {}

    public enum RegistrationChannel {
        FCM,
        GCM;

        @Override
        public String toString() {
            return name().toLowerCase();
        }
    }

    public static void register(String accessToken, RegistrationChannel channel, String fcmToken,
                                RegistrationListener listener) {
        mainHandler.post(() -> listener.onRegistered(accessToken, fcmToken));
    }

    public static void unregister(String accessToken, RegistrationChannel channel, String fcmToken,
                                  UnregistrationListener listener) {
        mainHandler.post(() -> listener.onUnregistered(accessToken, fcmToken));
    }

    public static String getVersion() {
        return "6.9.0";
    }

    /** An outgoing call: a new call sid, reported ringing to the listener on the main looper. */
    public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        Call call = new Call("CA" + java.util.UUID.randomUUID().toString().replace("-", ""), null, null, listener);
        mainHandler.post(() -> listener.onRinging(call));
        return call;
    }

    /**
     * Returns false for a message that is not a Twilio call message; otherwise hands the invite
     * (twi_message_type "twilio.voice.call") or the cancelled invite ("twilio.voice.cancel") to the
     * listener before it returns.
     */
    public static synchronized boolean handleMessage(Context context, Map<String, String> data,
                                                     MessageListener listener) {
        String type = data.get("twi_message_type");
        if ("twilio.voice.call".equals(type) && data.get("twi_call_sid") != null) {
            listener.onCallInvite(CallInvite.create(data));
            return true;
        }
        if (CancelledCallInvite.isValid(data)) {
            listener.onCancelledCallInvite(CancelledCallInvite.create(data), null);
            return true;
        }
        return false;
    }
}
