// Stand-in for com.twilio.voice.CallInvite (the served SDK's accept and reject go through its
// native library, which can't load on the JVM). It carries what the push payload carries (call
// sid, from, to, custom parameters), is Parcelable like the SDK's, and accept hands back a
// stand-in Call that connects at once; reject marks the invite and records its call sid (rejectedCallSids,
// what the calling service would learn of the reject).
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class CallInvite implements Parcelable {
    private final String callSid;
    private final String from;
    private final String to;
    final Map<String, String> customParameters;
    private boolean rejected;

    /** The call sids of the invites rejected in this process, oldest first. */
    public static final java.util.List<String> rejectedCallSids = new java.util.concurrent.CopyOnWriteArrayList<>();

    static CallInvite create(Map<String, String> message) {
        Map<String, String> params = new HashMap<>();
        String encoded = message.get("twi_params");
        if (encoded != null) {
            Utils.parseCustomParams(encoded, params);
        }
        return new CallInvite(message.get("twi_call_sid"), message.get("twi_from"), message.get("twi_to"), params);
    }

    private CallInvite(String callSid, String from, String to, Map<String, String> customParameters) {
        this.callSid = callSid;
        this.from = from;
        this.to = to;
        this.customParameters = customParameters;
    }

    public String getCallSid() {
        return callSid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Map<String, String> getCustomParameters() {
        return customParameters;
    }

    public synchronized Call accept(Context context, Call.Listener listener) {
        if (rejected) {
            throw new IllegalStateException("CallInvite was rejected");
        }
        Call call = new Call(callSid, from, to, listener);
        call.connect();
        return call;
    }

    public synchronized void reject(Context context) {
        rejected = true;
        rejectedCallSids.add(callSid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callSid);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeInt(customParameters.size());
        for (Map.Entry<String, String> entry : customParameters.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<CallInvite> CREATOR = new Parcelable.Creator<CallInvite>() {
        @Override
        public CallInvite createFromParcel(Parcel in) {
            String callSid = in.readString();
            String from = in.readString();
            String to = in.readString();
            int size = in.readInt();
            Map<String, String> params = new HashMap<>(size);
            for (int i = 0; i < size; i++) {
                params.put(in.readString(), in.readString());
            }
            return new CallInvite(callSid, from, to, params);
        }

        @Override
        public CallInvite[] newArray(int size) {
            return new CallInvite[size];
        }
    };

    @Override
    public boolean equals(Object other) {
        return other instanceof CallInvite && callSid != null && callSid.equals(((CallInvite) other).callSid);
    }

    @Override
    public int hashCode() {
        return callSid == null ? 0 : callSid.hashCode();
    }
}
