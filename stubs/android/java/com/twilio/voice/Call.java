// Stand-in for com.twilio.voice.Call (the served SDK's calls run in its native library, which
// can't load on the JVM). A call has its sid, state and mute flag; it connects as soon as it is
// made and reports onConnected / onDisconnected to its listener on the main looper. No audio.
package com.twilio.voice;

import java.util.Set;

public class Call {
    public enum State {
        CONNECTING,
        RINGING,
        CONNECTED,
        RECONNECTING,
        DISCONNECTED
    }

    public enum CallQualityWarning {
        WARN_HIGH_RTT,
        WARN_HIGH_JITTER,
        WARN_HIGH_PACKET_LOSS,
        WARN_LOW_MOS,
        WARN_CONSTANT_AUDIO_IN_LEVEL,
        WARN_CONSTANT_AUDIO_OUTPUT_LEVEL
    }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);

        default void onCallQualityWarningsChanged(Call call, Set<CallQualityWarning> currentWarnings,
                                                  Set<CallQualityWarning> previousWarnings) {
        }
    }

    private final String sid;
    private final String from;
    private final String to;
    private final Listener listener;
    private State state = State.CONNECTING;
    private boolean muted;

    Call(String sid, String from, String to, Listener listener) {
        this.sid = sid;
        this.from = from;
        this.to = to;
        this.listener = listener;
    }

    void connect() {
        Voice.mainHandler.post(() -> {
            if (state == State.CONNECTING) {
                state = State.CONNECTED;
                listener.onConnected(this);
            }
        });
    }

    public String getSid() {
        return sid;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public State getState() {
        return state;
    }

    public synchronized void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public synchronized void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        Voice.mainHandler.post(() -> listener.onDisconnected(this, null));
    }
}
