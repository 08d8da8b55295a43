package app.player;

import app.media.codec.ExoPlayerWrapper;

import events.PlayerEventListener;
import events.PlayerEvents;

public final class PlaybackStateListener implements PlayerEventListener {

    @Override
    public final void onEvents(ExoPlayerWrapper exoPlayerWrapper, PlayerEvents playerevents)
    {
        exoPlayerWrapper.getClass();
        // Acts only when event flag 4 is set; verifyThread runs before each read of playbackState.
        if(playerevents.flags.flags.get(4))
        {
            exoPlayerWrapper.verifyThread();
            if(exoPlayerWrapper.playbackInfo.playbackState != 2)
            {
                exoPlayerWrapper.verifyThread();
                int state = exoPlayerWrapper.playbackInfo.playbackState;
            }
        }
    }
}
