/*
 * Plays one camera's live video through a given ExoPlayer and reports playback state to an
 * optional PlaybackListener. play() picks a transport from the stream index, either websocket MP4
 * through a progressive source or an HLS playlist. It picks the resolution path from the
 * PlaybackType ordinal, tags the item for analytics, then prepares and starts the player.
 * Player.Listener callbacks turn isPlaying and isLoading changes into IDLE, LOADING and PLAYING
 * states, and errors are forwarded after a restart for the behind-live-window code. cameraId and
 * streamIndex are kept so restartPlayback() can repeat the last play() call.
 */
package player;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import analytics.AnalyticsTag;
import analytics.StreamProtocol;
import analytics.VideoQuality;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.SerialNumber;

import config.HostConfig;

import app.player.engine.PlaybackListener;
import app.player.engine.PlaybackType;
import app.player.engine.PlayerState;

import video.QueryHelper;
import video.VideoPlayerCallbacks;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StreamPlayer implements VideoPlayerCallbacks, Player.Listener {
    public final PlaybackListener listener;
    /**
     * Extra request headers, read only for websocket streams, where they are copied into the data
     * source factory's request properties.
     */
    public final Object headers;
    public final PlaybackType quality;
    public final ExoPlayer player;
    /**
     * Optional channel; when set, it is added to the stream URI through QueryHelper.addChannel and
     * stored in the analytics tag.
     */
    public final Integer channel;
    /**
     * Last state pushed to the listener; starts as STATE_IDLE.
     */
    public PlayerState state;
    public final VideoQuality videoQuality;
    /**
     * streamIndex and cameraId hold the latest play() arguments for restartPlayback(); cameraId is
     * null until the first play().
     */
    public int streamIndex;
    public String cameraId;

    public StreamPlayer(ExoPlayer exoPlayer, PlaybackListener listener,
                        Map headers, PlaybackType quality, Integer channel) {
        this.player = exoPlayer;
        this.listener = listener;
        this.headers = headers;
        this.quality = quality;
        this.channel = channel;
        this.state = PlayerState.STATE_IDLE;
        PlaybackType.LOCK.getClass();
        // Analytics quality comes from the PlaybackType ordinal: 1 and 4 give HD, 2 gives TD, and
        // any other gives SD, so ordinal 3 falls through to SD.
        int quality2 = quality.ordinal();
        VideoQuality resolvedQuality = VideoQuality.SD;
        if (quality2 != 1) {
            if (quality2 == 2) {
                resolvedQuality = VideoQuality.TD;
            } else if (quality2 != 4) {
                resolvedQuality = VideoQuality.SD;
            } else {
                resolvedQuality = VideoQuality.HD;
            }
        } else {
            resolvedQuality = VideoQuality.HD;
        }
        this.videoQuality = resolvedQuality;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Log.d("CameraPlayer", "isPlaying: " + isPlaying);
        PlaybackListener playbackListener;
        // Any change to not playing, buffering included, reports STATE_IDLE; the listener is told
        // on every call, even when the state is unchanged.
        if (isPlaying) {
            this.state = PlayerState.STATE_PLAYING;
            playbackListener = this.listener;
            if (playbackListener != null) {
                playbackListener.onStateChanged(this.state);
                return;
            }
            return;
        }
        this.state = PlayerState.STATE_IDLE;
        playbackListener = this.listener;
        if (playbackListener != null) {
            playbackListener.onStateChanged(this.state);
        }
    }

    /**
     * Repeats play() with the remembered index and camera; before any play() call cameraId is null
     * and only the log line runs.
     */
    public final void restartPlayback() {
        String str = this.cameraId;
        Log.w("CameraPlayer", "restartPlayback called on " + (str != null ? CameraId.toString_impl(str) : "null"));
        String str2 = this.cameraId;
        if (str2 != null) {
            play(this.streamIndex, str2);
        }
    }

    @Override
    public final void release() {
        // Only detaches this listener; the ExoPlayer is neither stopped nor released here.
        this.player.removeListener(this);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        Log.d("CameraPlayer", "isLoading: " + isLoading);
        PlayerState playerState = this.state;
        PlayerState playerState2 = PlayerState.STATE_LOADING;
        // Loading moves to STATE_LOADING only while not playing, so buffering during playback does
        // not demote PLAYING, and isLoading false changes nothing.
        if (isLoading && playerState != PlayerState.STATE_PLAYING) {
            this.state = playerState2;
            PlaybackListener playbackListener = this.listener;
            if (playbackListener != null) {
                playbackListener.onStateChanged(this.state);
            }
        }
    }

    @Override
    public final void play(Integer num, String cameraId) {
        int index;
        // A null cameraId fails here with NullPointerException before any state is touched.
        cameraId.getClass();
        this.cameraId = CameraId.constructor_impl(cameraId);
        // A null index means 0, which selects the HLS branch below.
        if (num != null) {
            index = num;
        } else {
            index = 0;
        }
        this.streamIndex = index;
        ExoPlayer wrapper = this.player;
        wrapper.addListener(this);
        Uri parse;
        // Index 2 and up streams MP4 over a websocket; lower ones use the HLS playlist.
        if (this.streamIndex >= 2) {
            DefaultHttpDataSource.Factory requestBuilder2 = new DefaultHttpDataSource.Factory();
            // Headers are copied into a new map so that adding Origin does not change the map held
            // in headers.
            Map<String, String> requestProperties = new HashMap<>((Map<String, String>) this.headers);
            requestProperties.put("Origin", "https://command.vendor.example");
            requestBuilder2.setDefaultRequestProperties(requestProperties);
            // Resolution path from the PlaybackType ordinal: 0, 3, 4 and 5 give low_res, 1 gives
            // high_res and 2 gives tiny_res; any other ordinal returns before the player is
            // prepared.
            int ordinal = this.quality.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // The default host is swapped for HostConfig.host, then the https scheme
                    // becomes wss, giving a websocket URI ending in
                    // /stream/mediasource/<camera>/high_res.
                    parse = Uri.parse("https://vstream.command.vendor.example"
                                    .replace("command.vendor.example", HostConfig.host)
                                    .replace("https", "wss") +
                            "/stream/mediasource/" + cameraId + "/high_res");
                } else if (ordinal == 2) {
                    parse = Uri.parse("https://vstream.command.vendor.example"
                                    .replace("command.vendor.example", HostConfig.host)
                                    .replace("https", "wss") +
                            "/stream/mediasource/" + cameraId + "/tiny_res");
                } else if (!(ordinal == 3 || ordinal == 4 || ordinal == 5)) {
                    kx.i_2.n();
                    return;
                } else {
                    parse = Uri.parse("https://vstream.command.vendor.example"
                                    .replace("command.vendor.example", HostConfig.host)
                                    .replace("https", "wss") +
                            "/stream/mediasource/" + cameraId + "/low_res");
                }
            } else {
                parse = Uri.parse("https://vstream.command.vendor.example"
                                .replace("command.vendor.example", HostConfig.host)
                                .replace("https", "wss") +
                        "/stream/mediasource/" + cameraId + "/low_res");
            }
            // The channel is added to the URI last, after the resolution path is fixed.
            if (this.channel != null) {
                parse = QueryHelper.addChannel(parse, String.valueOf(this.channel));
            }
            MediaItem.Builder mediaBuilder = MediaItem.fromUri(parse).buildUpon();
            Integer num2 = this.channel;
            mediaBuilder.setTag(new AnalyticsTag(
                    CameraId.box_impl(cameraId),
                    SerialNumber.box_impl(""),
                    StreamProtocol.MP4SOCK,
                    this.videoQuality,
                    Boolean.TRUE,
                    Boolean.FALSE,
                    num2));
            MediaItem mediaRequestA = mediaBuilder.build();

            // The progressive source reads through the header-carrying factory, so its requests
            // send the copied headers plus Origin.
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(requestBuilder2).createMediaSource(mediaRequestA);
            List<MediaSource> singletonList = Collections.singletonList(
                    mediaSource);
            // Replaces any previous media with this single source.
            wrapper.setMediaSources(singletonList);
        } else {
            // Same ordinal-to-resolution mapping as the websocket branch, but over https to a
            // livevideo.m3u8 playlist under /filter/stream/<camera>/.
            int ordinal = this.quality.ordinal();
            Uri parse2;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    parse2 = Uri.parse("https://vstream.command.vendor.example"
                            .replace("command.vendor.example", HostConfig.host) +
                            "/filter/stream/" + cameraId + "/high_res/livevideo.m3u8");
                } else if (ordinal == 2) {
                    parse2 = Uri.parse("https://vstream.command.vendor.example"
                            .replace("command.vendor.example", HostConfig.host) +
                            "/filter/stream/" + cameraId + "/tiny_res/livevideo.m3u8");
                } else if (!(ordinal == 3 || ordinal == 4 || ordinal == 5)) {
                    kx.i_2.n();
                    return;
                } else {
                    parse2 = Uri.parse("https://vstream.command.vendor.example"
                            .replace("command.vendor.example", HostConfig.host) +
                            "/filter/stream/" + cameraId + "/low_res/livevideo.m3u8");
                }
            } else {
                parse2 = Uri.parse("https://vstream.command.vendor.example"
                        .replace("command.vendor.example", HostConfig.host) +
                        "/filter/stream/" + cameraId + "/low_res/livevideo.m3u8");
            }
            if (this.channel != null) {
                parse2 = QueryHelper.addChannel(parse2, String.valueOf(this.channel));
            }
            // Caps the live offset the player targets at 5000 ms behind the live edge.
            MediaItem.LiveConfiguration liveConfiguration =
                    new MediaItem.LiveConfiguration.Builder().setMaxOffsetMs(5000L).build();

            AnalyticsTag analyticsTag = new AnalyticsTag(
                    CameraId.box_impl(cameraId),
                    SerialNumber.box_impl(""), StreamProtocol.MP4SOCK,
                    this.videoQuality, Boolean.TRUE, Boolean.FALSE,
                    this.channel);
            MediaItem mediaItem = new MediaItem.Builder().setUri(parse2).setTag(analyticsTag)
                    .setLiveConfiguration(liveConfiguration).build();
            wrapper.setMediaItem(mediaItem);
        }
        System.currentTimeMillis();
        // Both media branches reach here; prepare() loads the new item and playWhenReady starts
        // playback as soon as it is ready.
        wrapper.prepare();
        wrapper.setPlayWhenReady(true);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.getClass();
        int errorCode = playbackException.errorCode;
        Log.e("CameraPlayer", "onPlayerError " + errorCode, playbackException);
        // Error code 1002 is media3's behind-live-window code; playback is restarted from the live
        // stream, and the error still goes on to the listener afterwards.
        if (errorCode == 1002) {
            restartPlayback();
        }
        PlaybackListener playbackListener = this.listener;
        if (playbackListener != null) {
            playbackListener.onPlayerError(playbackException);
        }
    }
}
