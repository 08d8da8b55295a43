/*
 * Plays a live camera stream on an ExoPlayer and reports its state to an optional
 * PlaybackListener. play stores the camera and channel, then builds HTTP request properties from
 * the caller's headers plus an Origin header and a lan_auth cookie. It picks a websocket path from
 * the stream type, wraps the result in a tagged StreamMediaSource and starts the player. Player
 * callbacks become PlayerState values that are kept in playbackState and forwarded.
 * restartPlayback replays the stored camera and channel, so it does nothing before the first play.
 */
package player2;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import app.media.codec.ExoPlayerWrapper;

import analytics.AnalyticsTag;
import analytics.StreamProtocol;
import analytics.VideoQuality;

import app.io.buffer.SwitchDispatcher;
import app.player.engine.PlaybackListener;
import app.player.engine.PlaybackType;
import app.player.engine.PlayerState;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.SerialNumber;

import datasource.HttpSourceFactory;

import defaults.DefaultLoggers;

import drm.SessionManager;
import drm.SessionManagers;

import factory.ComponentFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import logging.Logger2;

import media.PlaybackItem;
import media.PlaybackItemBuilder;
import media.PlayerEventListener;

import policy.LoadErrorPolicy;

import props.PassHelper;

import source.StreamMediaSource;

import text.StringHelper;

import video.UriParams;
import video.VideoPlayerCallbacks;

public final class LocalStreamPlayer implements VideoPlayerCallbacks, PlayerEventListener {
    /**
     * Set by play and read by restartPlayback; null until the first play.
     */
    public String cameraId;
    public int channel;
    public final ExoPlayer player;
    public final PlaybackListener listener;
    public final Object headers;
    public final String baseUrl;
    public final String lanAuth;
    public final PlaybackType streamQuality;
    public final Integer streamId;
    public final VideoQuality videoResolution;
    /**
     * Last state pushed to the listener, also consulted by onIsLoadingChanged.
     */
    public PlayerState playbackState = PlayerState.STATE_IDLE;

    public LocalStreamPlayer(ExoPlayer player, PlaybackListener listener, Map headers, String baseUrl, String lanAuth, PlaybackType streamQuality, Integer streamId) {
        this.player = player;
        this.listener = listener;
        this.headers = headers;
        this.baseUrl = baseUrl;
        this.lanAuth = lanAuth;
        this.streamQuality = streamQuality;
        this.streamId = streamId;

        // Map the requested stream type onto the quality reported with the stream
        int ordinal = streamQuality.ordinal();
        VideoQuality quality;
        // Ordinals 1 and 4 map to HD and 2 maps to TD. Every other ordinal, such as 0 or 3, maps
        // to SD.
        if (ordinal != 1) {
            if (ordinal == 2) {
                quality = VideoQuality.TD;
            } else if (ordinal != 4) {
                quality = VideoQuality.SD;
            } else {
                quality = VideoQuality.HD;
            }
        } else {
            quality = VideoQuality.HD;
        }
        this.videoResolution = quality;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Log.d("StreamPlayer", "isPlaying: " + isPlaying);
        // Both branches store the new state before notifying, so playbackState stays current even
        // without a listener.
        if (isPlaying) {
            PlayerState state = PlayerState.STATE_PLAYING;
            this.playbackState = state;

            PlaybackListener listener = this.listener;
            if (listener != null) {
                listener.onStateChanged(state);
                return;
            }
            return;
        } else {
            PlayerState state = PlayerState.STATE_IDLE;
            this.playbackState = state;

            PlaybackListener listener = this.listener;
            if (listener != null) {
                listener.onStateChanged(state);
                return;
            }
            return;
        }
    }

    public final void restartPlayback() {
        Log.w("StreamPlayer", "restartPlayback called on " + (cameraId == null ? null : cameraId));

        // Replays with the last channel, which play set to 0 when given a null channel id.
        if (cameraId != null) {
            play(channel, cameraId);
        }
    }

    @Override
    public final void detach() {
        ((ExoPlayerWrapper) player).removeListener(this);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        Log.d("StreamPlayer", "isLoading: " + isLoading);

        // Loading never overrides PLAYING, and the end of loading changes nothing. The state
        // leaves LOADING only when onIsPlayingChanged fires.
        if (!isLoading || playbackState == PlayerState.STATE_PLAYING) {
            return;
        }

        PlayerState state = PlayerState.STATE_LOADING;
        this.playbackState = state;

        PlaybackListener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    @Override
    public final void play(Integer channelId, String cameraId) {
        this.cameraId = CameraId.constructor_impl(cameraId);
        this.channel = channelId != null ? channelId : 0;

        ExoPlayerWrapper mediaSource = (ExoPlayerWrapper) this.player;
        // Each call adds this object to the wrapper's listener list, and detach removes it.
        mediaSource.listeners.add(this);

        HttpSourceFactory mediaSourceBuilder = new HttpSourceFactory(3);
        PassHelper headersString = (PassHelper) mediaSourceBuilder.requestProperties;
        // The caller's headers are copied in first, so the Origin and Cookie values set next are
        // applied after them.
        headersString.replaceAll((Map) headers);

        final String ORIGIN = "https://console.example";

        String str = "wss";

        String str2 = "https";

        headersString.putString("Origin", ORIGIN);
        // The auth token is wrapped in double quotes inside the cookie value.
        headersString.putString("Cookie", "lan_auth=\"" + lanAuth + "\"");

        String FORMAT = "/live/websocket/low_res?";
        String FORMAT_2 = "/live/websocket/high_res?";
        String FORMAT_3 = "/live/websocket/tiny_res?";

        Uri httpUrl;

        // Ordinal 1 requests the high_res path, 2 the tiny_res path, and 0, 3, 4 and 5 the low_res
        // path. Any other ordinal goes to throwNoWhenBranch, and play returns without starting.
        // The base URL first passes through StringHelper.replace with https and wss.
        switch (streamQuality.ordinal()) {
            case 0:
                httpUrl = Uri.parse(StringHelper.replace(baseUrl, str2, str) + FORMAT);
                break;

            case 1:
                httpUrl = Uri.parse(StringHelper.replace(baseUrl, str2, str) + FORMAT_2);
                break;

            case 2:
                httpUrl = Uri.parse(StringHelper.replace(baseUrl, str2, str) + FORMAT_3);
                break;

            case 3:
            case 4:
            case 5:
                httpUrl = Uri.parse(StringHelper.replace(baseUrl, str2, str) + FORMAT);
                break;

            default:
                SwitchDispatcher.throwNoWhenBranch();
                return;
        }

        Uri snSetOrNull;

        Integer streamId = this.streamId;
        // A non-null stream id is appended to the URI by UriParams.append and is also recorded in
        // the analytics tag below.
        if (streamId != null) {
            snSetOrNull = UriParams.append(httpUrl, String.valueOf(streamId.intValue()));
        } else {
            snSetOrNull = httpUrl;
        }

        String streamIdStr = cameraId;

        Boolean isTrue = Boolean.TRUE;

        Boolean isTrue2 = Boolean.TRUE;

        StreamProtocol mediaProtocol = StreamProtocol.MP4SOCK;
        VideoQuality videoResolution3 = this.videoResolution;

        Integer num = this.streamId;

        PlaybackItemBuilder requestBuilder = PlaybackItem.fromUri(snSetOrNull).buildUpon();
        // The tag records the camera id, an empty serial number, the MP4SOCK protocol, the quality
        // chosen in the constructor and the stream id, alongside the remaining arguments.
        requestBuilder.tag = new AnalyticsTag(
                CameraId.constructor_impl(streamIdStr),
                SerialNumber.constructor_impl(""),
                mediaProtocol,
                videoResolution3,
                isTrue2,
                isTrue,
                num,
                null,
                32768
        );

        PlaybackItem request = requestBuilder
                .build();

        Logger2 manager = DefaultLoggers.DEFAULT;
        ComponentFactory urlProvider = new ComponentFactory(3, manager);

        LoadErrorPolicy loadErrorHandlingPolicy = new LoadErrorPolicy();

        PlaybackItem mediaItem = request;
        mediaItem.properties.getClass();
        mediaItem.properties.getClass();
        mediaItem.properties.getClass();
        SessionManager drmSessionManager = SessionManagers.DEFAULT;
        int continueLoadingCheckIntervalBytes = 1048576;

        // The media source loads through the header-carrying HttpSourceFactory, with the default
        // session manager and a fresh LoadErrorPolicy.
        StreamMediaSource mediaSource2 = new StreamMediaSource(mediaItem, mediaSourceBuilder, urlProvider, drmSessionManager, loadErrorHandlingPolicy, continueLoadingCheckIntervalBytes, null);
        ExoPlayerWrapper wrapper = mediaSource;
        // The wrapper's application-thread check comes before both setting the source list and
        // changing play-when-ready.
        wrapper.verifyApplicationThread();

        List singletonList = Collections.singletonList(mediaSource2);
        wrapper.verifyApplicationThread();

        // The single source is set as the player's source list. prepare then starts loading, and
        // updatePlayWhenReady(1, true) asks for playback once ready.
        wrapper.setMediaSources(singletonList);
        System.currentTimeMillis();
        wrapper.prepare();
        wrapper.verifyApplicationThread();
        wrapper.updatePlayWhenReady(1, true);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        int code = playbackException.errorCode;

        Log.e("StreamPlayer", "onPlayerError " + code, playbackException);

        // Only 1002 (behind the live window) restarts playback, before the listener hears of the
        // error.
        if (code == 1002) {
            restartPlayback();
        }

        // Every error reaches the listener, including those that already triggered a restart.
        PlaybackListener listener = this.listener;
        if (listener != null) {
            listener.onPlayerError(playbackException);
        }
    }
}
