package app.player;

import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import app.media.codec.ExoPlayerWrapper;

import app.player.engine.PlaybackListener;
import app.player.engine.PlayerState;

import duration.DurationFactory;

import video.VideoPlayerCallbacks;

import events.PlayerEventListener;

/**
 * Tracks one stream URL and reports PlayerState changes to an optional listener.
 */
public final class StreamPlayer implements VideoPlayerCallbacks, PlayerEventListener {
    public final PlaybackStateListener playbackListener;
    public final ExoPlayer player;
    public final PlaybackListener listener;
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
        if(i == 1002) {
            restartPlayback();
        } else {
            restartPlayback();
        }


        // The listener hears of the error after the restart attempt, and only if one was supplied.
        if(listener != null)
            listener.onPlayerError(playbackexception);
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
        Log.d("StreamPlayer", (new StringBuilder()).append("isPlaying: ").append(flag).toString());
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
        // Loading never overrides PLAYING. When loading ends, state is left as it is until
        // isPlaying changes.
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
        ((ExoPlayerWrapper) player).removeListener(playbackListener);
        ((ExoPlayerWrapper) player).removeListener(this);
    }

    /**
     * Replays the last URL with a null index; if no URL was ever played, it only detaches
     * playbackListener.
     */
    public final void restartPlayback() {
        Log.w("StreamPlayer", (new StringBuilder()).append("restartPlayback called on ").append(currentUrl).toString());
        ((ExoPlayerWrapper) player).removeListener(playbackListener);
        if(currentUrl != null)
            play(null, currentUrl);
    }
    /**
     * Starts as STATE_IDLE and is changed only by the isPlaying and isLoading callbacks.
     */
    public PlayerState state;
    @Override
    public final void play(Integer integer, String s)
    {
        s.getClass();
        // Stored first so that restartPlayback can replay this URL.
        currentUrl = s;
        ((ExoPlayerWrapper) player).listeners.add(this);
        throw null;
    }

}
