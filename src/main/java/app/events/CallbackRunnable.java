/*
 * Reports one analytics event for its owner. The constructor used fixes a type code, and run maps
 * that code to an event id and a listener call object. It then sends them, with an event time from
 * the dispatcher found at owner.config.player.analytics. Only the owner and the type are kept, so
 * each instance always sends the same event.
 */
package app.events;

import analytics.EventDispatcher;
import analytics.ListenerCall;
import app.config2.ActionRunner;
import com.sun.jna.a_2;
import media.TrackFormat;
import app.media.codec.Config;
import playback.PlaybackState;
import work.LogTags;

public final class CallbackRunnable implements Runnable {
    
    /**
     * Selects the branch of run. Codes 0 to 8 have their own case; any other value takes the
     * default branch, including the 9 set by the long constructor.
     */
    public final int type;
    
    public final ActionRunner owner;
    
    /**
     * Fixes type 1, so run sends event id 1011.
     */
    public CallbackRunnable(ActionRunner owner, int value, long first, long second) {
        this.type = 1;
        this.owner = owner;
    }
    
    /**
     * Fixes type 9, which has no case of its own, so run falls to the default branch and sends
     * event id 1010.
     */
    public CallbackRunnable(ActionRunner owner, long value) {
        this.type = 9;
        this.owner = owner;
    }
    
    /**
     * Fixes type 8, so run sends event id 1009.
     */
    public CallbackRunnable(ActionRunner owner, TrackFormat format, PlaybackState state) {
        this.type = 8;
        this.owner = owner;
    }
    
    /**
     * The only constructor whose type comes from the caller. A value outside 0 to 8 sends the
     * default event id 1010.
     */
    public CallbackRunnable(ActionRunner owner, Object event, int type) {
        this.type = type;
        this.owner = owner;
    }
    
    /**
     * Fixes type 4, so run sends event id 1008.
     */
    public CallbackRunnable(ActionRunner owner, String name, long first, long second) {
        this.type = 4;
        this.owner = owner;
    }
    
    /**
     * owner.config must be a Config whose player is set, or the cast or the field reads throw
     * before anything is sent.
     */
    @Override
    public final void run() {

        // Each type sends one event id through the owner's dispatcher.
        switch(this.type) {
            case 0:
                Config config = (Config) owner.config;
                String tag = LogTags.TAG;
                EventDispatcher dispatcher = config.player.analytics;
                // The event time is requested from the same dispatcher inside run, once per send,
                // rather than when the runnable is built.
                dispatcher.sendEvent(dispatcher.createEventTime(), 1031, new ListenerCall(11));
            break;
            case 1:
                Config config2 = (Config) owner.config;
                String tag2 = LogTags.TAG;
                EventDispatcher dispatcher2 = config2.player.analytics;
                dispatcher2.sendEvent(dispatcher2.createEventTime(), 1011, new a_2(15));
            break;
            case 2:
                Config config3 = (Config) owner.config;
                String tag3 = LogTags.TAG;
                EventDispatcher dispatcher3 = config3.player.analytics;
                dispatcher3.sendEvent(dispatcher3.createEventTime(), 1032, new a_2(25));
            break;
            case 3:
                Config config4 = (Config) owner.config;
                String tag4 = LogTags.TAG;
                EventDispatcher dispatcher4 = config4.player.analytics;
                dispatcher4.sendEvent(dispatcher4.createEventTime(), 1029, new a_2(26));
            break;
            case 4:
                Config config5 = (Config) owner.config;
                String tag5 = LogTags.TAG;
                EventDispatcher dispatcher5 = config5.player.analytics;
                dispatcher5.sendEvent(dispatcher5.createEventTime(), 1008, new a_2(16));
            break;
            case 5:
                Config config6 = (Config) owner.config;
                String tag6 = LogTags.TAG;
                EventDispatcher dispatcher6 = config6.player.analytics;
                dispatcher6.sendEvent(dispatcher6.createEventTime(), 1012, new a_2(6));
            break;
            case 6:
                Config config7 = (Config) owner.config;
                String tag7 = LogTags.TAG;
                EventDispatcher dispatcher7 = config7.player.analytics;
                dispatcher7.sendEvent(dispatcher7.createEventTime(), 1007, new ListenerCall(1));
            break;
            case 7:
                Config config8 = (Config) owner.config;
                String tag8 = LogTags.TAG;
                EventDispatcher dispatcher8 = config8.player.analytics;
                dispatcher8.sendEvent(dispatcher8.createEventTime(), 1014, new ListenerCall(15));
            break;
            case 8:
                Config config9 = (Config) owner.config;
                String tag9 = LogTags.TAG;
                EventDispatcher dispatcher9 = config9.player.analytics;
                dispatcher9.sendEvent(dispatcher9.createEventTime(), 1009, new ListenerCall(12));
            break;
            // Reached by type 9 and by any type above 8 or below 0.
            default:
                Config config10 = (Config) owner.config;
                String tag10 = LogTags.TAG;
                EventDispatcher dispatcher10 = config10.player.analytics;
                dispatcher10.sendEvent(dispatcher10.createEventTime(), 1010, new ListenerCall(3));
            break;
        } 
    }
}
