/*
 * Player listener that checks the playback state only when an event batch includes a
 * playback-state change and the player is not buffering.
 */
package app.player;

import androidx.media3.common.Player;

public final class PlaybackStateListener implements Player.Listener {

    @Override
    public final void onEvents(Player exoPlayerWrapper, Player.Events playerevents)
    {
        // getClass throws NullPointerException for a null player before any event is read.
        exoPlayerWrapper.getClass();
        // Acts only when event 4 (EVENT_PLAYBACK_STATE_CHANGED) is set.
        if(playerevents.contains(Player.EVENT_PLAYBACK_STATE_CHANGED))
        {
            if(exoPlayerWrapper.getPlaybackState() != Player.STATE_BUFFERING)
            {
                int state = exoPlayerWrapper.getPlaybackState();
            }
        }
    }
}
