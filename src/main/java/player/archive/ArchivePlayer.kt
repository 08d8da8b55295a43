/*
 * Connects an ExoPlayer to VideoPlayerCallbacks and turns its loading, playing and error events
 * into PlayerState values for an optional PlaybackListener. The state field is shared by the event
 * handlers, and each change is reported to the listener. play records playbackUrl, which
 * restartPlayback reuses after a behind-live-window error. fetchArchiveUrl builds auth headers
 * from the credentials, asks for an archive URL on the IO dispatcher, then passes it to play on
 * the main thread.
 */
package player.archive

import android.content.Context
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import api.ArchiveApiDefaults
import app.player.engine.PlaybackListener
import app.player.engine.PlayerCredentials
import app.player.engine.PlayerState
import duration.DurationFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import video.VideoPlayerCallbacks

class ArchivePlayer(
    private val context: Context,
    val player: ExoPlayer,
    protected val listener: PlaybackListener?,
    private val archive: PlayerCredentials,
    log: DurationFactory,
    val cameraId: Int?,
) : VideoPlayerCallbacks, Player.Listener {
    /**
     * Starts IDLE and is written only by the two listener callbacks below.
     */
    protected var state: PlayerState = PlayerState.STATE_IDLE
    protected var playbackUrl: String? = null

    // Records the URL and then always fails.
    override fun play(cameraId: Int?, playbackUrl: String) {
        this.playbackUrl = playbackUrl
        throw NullPointerException()
    }

    /**
     * Does nothing if no URL has been recorded yet. Otherwise it replays the stored URL with a
     * null camera id.
     */
    fun restartPlayback() {
        Log.w(TAG, "restartPlayback called on $playbackUrl")
        playbackUrl?.let { url ->
            play(null, url)
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        Log.d(TAG, "isLoading: $isLoading")
        // A false isLoading leaves the state unchanged, so the next onIsPlayingChanged decides
        // what is reported.
        if (isLoading) {
            // This guard stops background buffering during playback from turning PLAYING back into
            // LOADING.
            if (state != PlayerState.STATE_PLAYING) {
                state = PlayerState.STATE_LOADING
                listener?.onStateChanged(state)
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        Log.d(TAG, "isPlaying: $isPlaying")
        if (isPlaying) {
            state = PlayerState.STATE_PLAYING
            listener?.onStateChanged(state)
        } else {
            // Every non-playing report, pause or stall alike, becomes IDLE, even while loading
            // goes on.
            state = PlayerState.STATE_IDLE
            listener?.onStateChanged(state)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        val errorCode = error.errorCode

        Log.e(TAG, "onPlayerError $errorCode", error)
        // Only the behind-live-window code triggers a restart. The listener still gets every error
        // afterwards, this one included.
        when (errorCode) {
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                restartPlayback()
            }
        }
        listener?.onPlayerError(error)
    }

    override fun release() {
        // This only detaches the listener. The ExoPlayer itself is not released here.
        player.removeListener(this)
    }

    private suspend fun fetchArchiveUrl(cameraId: String) {
        val userId = archive.userId
        val organizationId = archive.organizationId
        val authToken = archive.authToken
        // The organization header is added only when an organization id exists. Without one, just
        // the auth and user id headers are sent.
        val headers = if (organizationId != null) {
            mapOf(
                "x-meltelin-auth" to authToken,
                "x-meltelin-user-id" to userId,
                "x-meltelin-organization-id" to organizationId,
            )
        } else {
            mapOf(
                "x-meltelin-auth" to authToken,
                "x-meltelin-user-id" to userId,
            )
        }
        // The request runs with the IO dispatcher, and the playback URL update with the main one.
        val ioDispatcher = Dispatchers.IO
        val archiveResponse = withContext(ioDispatcher) {
            API.getArchiveUrl(
                ArchiveApiDefaults.requestDefaults.copy(headers = headers),
                cameraId
            )
        }
        // A response with no data or no url is logged with its throwable, and play is not called.
        val archiveUrl = archiveResponse.data?.url
        if (archiveUrl != null) {
            val mainDispatcher = Dispatchers.Main
            withContext(mainDispatcher) {
                // This plays with the instance's cameraId property, not with the string id used
                // for the request.
                play(this@ArchivePlayer.cameraId, archiveUrl)
            }
        } else {
            Log.e(TAG, "Error getting archive URL", archiveResponse.throwable)
        }
    }

    companion object {
        private const val TAG = "MeltelinPlayer"
    }
}
