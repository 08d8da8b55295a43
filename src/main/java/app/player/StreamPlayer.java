/*
 * Plays one stream URL on an ExoPlayer and turns player callbacks into PlayerState changes for an
 * optional PlaybackListener. play registers this object and a PlaybackStateListener on the player,
 * then starts the item. onIsPlayingChanged and onIsLoadingChanged update the state field and
 * notify the listener. onPlayerError logs the error, replays the current URL through
 * restartPlayback for one error code, and forwards the error. release detaches both listeners.
 */
package app.player;

import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.player.engine.PlaybackListener;
import app.player.engine.PlayerState;

import duration.DurationFactory;

import video.VideoPlayerCallbacks;

public final class StreamPlayer implements VideoPlayerCallbacks, Player.Listener {
    public final PlaybackStateListener playbackListener;
    public final ExoPlayer player;
    public final PlaybackListener listener;
    /**
     * play sets this and restartPlayback reads it. It stays null until play first runs, and a
     * restart before then does nothing.
     */
    public String currentUrl;
    public final Integer windowIndex;

    public StreamPlayer(ExoPlayer exoplayer, PlaybackListener playbacklistener, Integer integer, DurationFactory durationfactory) {
        playbackListener = new PlaybackStateListener();
        player = exoplayer;
        listener = playbacklistener;
        windowIndex = integer;
        state = PlayerState.STATE_IDLE;
    }

    @Override
    public final void onPlayerError(PlaybackException playbackexception) {
        playbackexception.getClass();
        int i = playbackexception.errorCode;
        Log.e("StreamPlayer", (new StringBuilder()).append("onPlayerError ").append(i).toString(), playbackexception);
        // Only error code 1002 triggers a restart, and every other code is just logged and
        // forwarded.
        if(i == 1002) {
            restartPlayback();
        }


        // The listener hears of the error after any restart attempt, and only if one was supplied.
        if(listener != null)
            listener.onPlayerError(playbackexception);
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
        Log.d("StreamPlayer", (new StringBuilder()).append("isPlaying: ").append(flag).toString());
        // State follows isPlaying directly: true gives PLAYING and false gives IDLE, and the
        // listener hears every change.
        if(flag)
        {
            PlayerState playerstate = PlayerState.STATE_PLAYING;
            state = playerstate;
            if(listener != null)
                listener.onStateChanged(playerstate);
        } else
        {
            PlayerState playerstate1 = PlayerState.STATE_IDLE;
            state = playerstate1;
            if(listener != null)
                listener.onStateChanged(playerstate1);
        }
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
        Log.d("StreamPlayer", (new StringBuilder()).append("isLoading: ").append(flag).toString());
        // Loading shows as LOADING only while the state is not PLAYING, so a load during playback
        // keeps PLAYING. Loading turning false changes nothing.
        if(flag && state != PlayerState.STATE_PLAYING)
        {
            PlayerState playerstate = PlayerState.STATE_LOADING;
            state = playerstate;
            if(listener != null)
                listener.onStateChanged(playerstate);
        }
    }
    @Override
    public final void release() {
        player.removeListener(playbackListener);
        player.removeListener(this);
    }

    public final void restartPlayback() {
        Log.w("StreamPlayer", (new StringBuilder()).append("restartPlayback called on ").append(currentUrl).toString());
        // The state listener is removed here because play adds it again.
        player.removeListener(playbackListener);
        if(currentUrl != null)
            play(null, currentUrl);
    }
    /**
     * Last state reported to the listener, starting as IDLE.
     */
    public PlayerState state;
    @Override
    public final void play(Integer integer, String s)
    {
        // A null URL throws NullPointerException before currentUrl or the player is touched.
        s.getClass();
        currentUrl = s;
        player.addListener(this);
        // The rest of this method was lost (the decompiled text ended in "throw null"): the state
        // listener that restartPlayback detaches goes on again, and the URL is played.
        player.addListener(playbackListener);
        player.setMediaItem(MediaItem.fromUri(s));
        player.prepare();
        // Playback starts by itself once the prepared item is ready.
        player.setPlayWhenReady(true);
    }

}
