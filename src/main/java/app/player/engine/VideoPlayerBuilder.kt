package app.player.engine

import android.content.Context
import app.expandable.LiveStreamObserver
import com.meltelin.android.library.common.models.IntercomId
import player.StreamPlayer

/**
 * Builds the camera player that rememberStreamClient asks for, with the members it sets. The tree's own builder is
 * merged into PlaybackController (left out: Compose scroll and profile-installer internals share its class); its
 * live types (ordinals 0-2) play through player.StreamPlayer, which this one builds. The listener runs when the
 * player reports an error (the intercom camera's closed picture; judgement: the code names no other event for it).
 */
class VideoPlayerBuilder(val context: Context) {
    var credentials: PlayerCredentials? = null
    var cameraId: IntercomId? = null
    var bitrateLimit: Int = 0
    var autoPlay: Boolean = false
    var mediaUrl: String? = null
    var listener: () -> Unit = {}
    var playbackType: PlaybackType? = null

    fun build(): VideoPlayer {
        val credentials = requireNotNull(credentials) { "playerCredentials was null!" }
        val type = requireNotNull(playbackType) { "playbackType was null!" }
        val id = requireNotNull(cameraId) { "entityId was null!" }
        // The request headers ArchivePlayer sends: the organization header only when an id is known.
        val headers = mapOf("x-meltelin-auth" to credentials.authToken, "x-meltelin-user-id" to credentials.userId) +
            (credentials.organizationId?.let { mapOf("x-meltelin-organization-id" to it) } ?: emptyMap())
        val onError = listener
        val playbackListener = object : PlaybackListener {
            override fun onStateChanged(state: PlayerState) {}

            override fun onPlayerError(error: androidx.media3.common.PlaybackException) = onError()
        }
        val player = VideoPlayer(StreamPlayer(LiveStreamObserver.exoPlayer(context), playbackListener, headers, type, null), id.value)
        // PlaybackController's AutoPlayConfig: only the live types (ordinals 0-2) start by themselves.
        if (autoPlay && type.ordinal in 0..2) player.start()
        return player
    }
}
