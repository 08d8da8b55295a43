package player;

import android.net.Uri;
import android.util.Log;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import analytics.AnalyticsTag;
import analytics.StreamProtocol;
import analytics.VideoQuality;

import app.media.codec.d0_2;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.SerialNumber;

import hosts.HostConfig;

import m6.s0_2;

import o7.h_2;

import ow.q;

import app.player.engine.PlaybackListener;
import app.player.engine.PlaybackType;
import app.player.engine.PlayerState;

import t0.j;

import v5.a0_2;
import v5.h0_2;
import v5.p_2;
import v5.r_2;
import v5.s_2;
import v5.t_2;
import v5.u_2;
import v5.v_2;
import v5.x_2;

import video.QueryHelper;
import video.VideoPlayerCallbacks;

import xg.f0_2;
import xg.v0_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Plays one camera's live stream on an ExoPlayer. It maps player callbacks to PlaybackListener
 * states and chooses a websocket MP4 or an HLS source from the stream index and quality.
 */
public final class StreamPlayer implements VideoPlayerCallbacks, h0_2 {
    public final PlaybackListener listener;
    public final Object headers;
    public final PlaybackType quality;
    public final ExoPlayer player;
    public final Integer channel;
    public PlayerState state;
    public final VideoQuality videoQuality;
    public int streamIndex;
    public String cameraId;

    public StreamPlayer(ExoPlayer exoPlayer, PlaybackListener listener,
                        Map headers, PlaybackType quality, Integer channel) {
        this.player = exoPlayer;
        this.listener = listener;
        this.headers = headers;
        this.quality = quality;
        this.channel = channel;
        // Starts in IDLE. No callback fires until the player reports loading or playing.
        this.state = PlayerState.STATE_IDLE;
        PlaybackType.LOCK.getClass();
        // Maps the quality ordinal to the analytics VideoQuality. Ordinals 1 and 4 give HD, 2
        // gives TD, and any other ordinal gives SD. For example, ordinal 3 gives SD.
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
    public final void D(boolean isPlaying) {
        Log.d("CameraPlayer", "isPlaying: " + isPlaying);
        PlaybackListener playbackListener;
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
     * Replays the camera id and stream index saved by the last startPlayback. Before the first
     * startPlayback cameraId is null, so this only logs.
     */
    public final void restartPlayback() {
        String str = this.cameraId;
        Log.w("CameraPlayer", "restartPlayback called on " + (str != null ? CameraId.toString_impl(str) : "null"));
        String str2 = this.cameraId;
        if (str2 != null) {
            startPlayback(this.streamIndex, str2);
        }
    }

    @Override
    public final void release() {
        ((d0_2) this.player).o(this);
    }

    @Override
    public final void d(boolean isLoading) {
        Log.d("CameraPlayer", "isLoading: " + isLoading);
        PlayerState playerState = this.state;
        PlayerState playerState2 = PlayerState.STATE_LOADING;
        if (isLoading && playerState != PlayerState.STATE_PLAYING) {
            this.state = playerState2;
            PlaybackListener playbackListener = this.listener;
            if (playbackListener != null) {
                playbackListener.onStateChanged(this.state);
            }
        }
    }

    @Override
    public final void startPlayback(Integer num, String cameraId) {
        int index;
        // A null camera id throws NullPointerException before any field is changed.
        cameraId.getClass();
        this.cameraId = CameraId.constructor_impl(cameraId);
        if (num != null) {
            index = num;
        } else {
            index = 0;
        }
        this.streamIndex = index;
        d0_2 wrapper = (d0_2) this.player;
        // Registration happens on every call, including calls that come through restartPlayback.
        wrapper.l.a(this);
        Uri parse;
        // Index 2 and up streams MP4 over a websocket; lower ones use the HLS playlist.
        if (this.streamIndex >= 2) {
            m7.c_2 requestBuilder2 = new m7.c_2(3);
            ((j) requestBuilder2.P).c((Map) this.headers);
            ((j) requestBuilder2.P).C("Origin", "https://command.vendor.example");
            // Ordinal 1 selects high_res, 2 selects tiny_res, and 0, 3, 4 and 5 select low_res.
            // Any other ordinal returns before a source is set or playback starts.
            int ordinal = this.quality.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    parse = Uri.parse(q.c0(q.c0(
                                    "https://vstream.command.vendor.example",
                                    "command.vendor.example", HostConfig.domain),
                            "https", "wss") +
                            "/stream/mediasource/" + cameraId + "/high_res");
                } else if (ordinal == 2) {
                    parse = Uri.parse(q.c0(q.c0(
                                    "https://vstream.command.vendor.example",
                                    "command.vendor.example", HostConfig.domain),
                            "https", "wss") +
                            "/stream/mediasource/" + cameraId + "/tiny_res");
                } else if (!(ordinal == 3 || ordinal == 4 || ordinal == 5)) {
                    kx.i_2.n();
                    return;
                } else {
                    parse = Uri.parse(q.c0(q.c0(
                                    "https://vstream.command.vendor.example",
                                    "command.vendor.example", HostConfig.domain),
                            "https", "wss") +
                            "/stream/mediasource/" + cameraId + "/low_res");
                }
            } else {
                parse = Uri.parse(q.c0(q.c0(
                                "https://vstream.command.vendor.example",
                                "command.vendor.example", HostConfig.domain),
                        "https", "wss") +
                        "/stream/mediasource/" + cameraId + "/low_res");
            }
            // The channel is added to the request only when one was given. A null channel keeps
            // the plain stream address.
            if (this.channel != null) {
                parse = QueryHelper.addChannel(parse, String.valueOf(this.channel));
            }
            p_2 mediaBuilder = x_2.b(parse).a();
            Integer num2 = this.channel;
            // The analytics tag goes on the media item, so the same camera, quality and channel
            // travel with the stream.
            mediaBuilder.h = new AnalyticsTag(
                    CameraId.constructor_impl(cameraId),
                    SerialNumber.constructor_impl(""),
                    StreamProtocol.MP4SOCK,
                    this.videoQuality,
                    Boolean.TRUE,
                    Boolean.FALSE,
                    num2, null, 32768);
            x_2 mediaRequestA = mediaBuilder.a();

            nh.a_2 extractors = h_2.N;
            ke.i_2 logger = new ke.i_2(3, extractors);
            ec.a_2 bitmapPool = new ec.a_2();
            mediaRequestA.b.getClass();
            mediaRequestA.b.getClass();
            mediaRequestA.b.getClass();
            s0_2 mediaSource = new s0_2(
                    mediaRequestA,
                    requestBuilder2,
                    logger,
                    f6.h_2.a,
                    bitmapPool,
                    1048576,
                    null);
            wrapper.x();
            List singletonList = Collections.singletonList(
                    mediaSource);
            wrapper.x();
            wrapper.s(singletonList);
        } else {
            // Uses the same quality-to-path mapping as the websocket branch, but points at the
            // livevideo.m3u8 playlist.
            int ordinal = this.quality.ordinal();
            Uri parse2;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    parse2 = Uri.parse(q.c0(
                            "https://vstream.command.vendor.example",
                            "command.vendor.example", HostConfig.domain) +
                            "/filter/stream/" + cameraId + "/high_res/livevideo.m3u8");
                } else if (ordinal == 2) {
                    parse2 = Uri.parse(q.c0(
                            "https://vstream.command.vendor.example",
                            "command.vendor.example", HostConfig.domain) +
                            "/filter/stream/" + cameraId + "/tiny_res/livevideo.m3u8");
                } else if (!(ordinal == 3 || ordinal == 4 || ordinal == 5)) {
                    kx.i_2.n();
                    return;
                } else {
                    parse2 = Uri.parse(q.c0(
                            "https://vstream.command.vendor.example",
                            "command.vendor.example", HostConfig.domain) +
                            "/filter/stream/" + cameraId + "/low_res/livevideo.m3u8");
                }
            } else {
                parse2 = Uri.parse(q.c0(
                        "https://vstream.command.vendor.example",
                        "command.vendor.example", HostConfig.domain) +
                        "/filter/stream/" + cameraId + "/low_res/livevideo.m3u8");
            }
            // As in the websocket branch, the channel is added only when one is set.
            if (this.channel != null) {
                parse2 = QueryHelper.addChannel(parse2, String.valueOf(this.channel));
            }
            gj.c_2 factory = new gj.c_2();
            xg.d0_2 emptyValue = f0_2.P;
            v0_2 emptyImmutableList = v0_2.S;
            List emptyList = Collections.EMPTY_LIST;
            v0_2 subtitles = v0_2.S;
            v_2 requestDefaults = v_2.a;
            s_2 builder = new s_2();
            builder.c = 5000L;
            s_2 liveBuilder = new t_2(builder).a();

            AnalyticsTag analyticsTag = new AnalyticsTag(
                    CameraId.constructor_impl(cameraId),
                    SerialNumber.constructor_impl(""), StreamProtocol.MP4SOCK,
                    this.videoQuality, Boolean.TRUE, Boolean.FALSE,
                    this.channel, null, 32768);
            u_2 localConfig = null;
            // Without a parsed address the item has no local configuration and therefore no
            // analytics tag.
            if (parse2 != null) {
                localConfig = new u_2(parse2, null, null,
                        emptyList, subtitles, analyticsTag, -9223372036854775807L);
            }
            x_2 mediaItem = new x_2("", new r_2(factory), localConfig,
                    new t_2(liveBuilder),
                    a0_2.B, requestDefaults);
            wrapper.r(mediaItem);
        }
        System.currentTimeMillis();
        // Runs after either branch has handed its source to the wrapper. Early returns for unknown
        // ordinals never reach this point.
        wrapper.n();
        wrapper.x();
        wrapper.u(1, true);
    }

    @Override
    public final void x(PlaybackException playbackException) {
        playbackException.getClass();
        int errorCode = playbackException.O;
        Log.e("CameraPlayer", "onPlayerError " + errorCode, playbackException);
        if (errorCode == 1002) {
            restartPlayback();
        } else {
            restartPlayback();
        }
        PlaybackListener playbackListener = this.listener;
        if (playbackListener != null) {
            playbackListener.onPlayerError(playbackException);
        }
    }
}
