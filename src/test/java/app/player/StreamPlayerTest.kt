/*
 * Runs StreamPlayer on a real ExoPlayer under Robolectric and records every state and error it
 * passes to its PlaybackListener. The first test plays a URL that the BackendStandIn refuses, so
 * it must advance the paused main looper itself, where ExoPlayer delivers its callbacks. The
 * second test calls the player's callbacks directly to show how the playing and loading flags
 * combine into the single state that is reported.
 */
package app.player

import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import app.player.engine.PlaybackListener
import app.player.engine.PlayerState
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn

/**
 * A camera stream that the stand-in refuses: the player shows loading, then hands the error on
 * (after restarting the stream once).
 */
@RunWith(RobolectricTestRunner::class)
class StreamPlayerTest {
    @Test
    fun refusedStreamGoesFromLoadingToError() {
        BackendStandIn().start().use { backend ->
            val states = mutableListOf<PlayerState>()
            val errors = mutableListOf<PlaybackException>()
            val exoPlayer = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
            val player = StreamPlayer(exoPlayer, object : PlaybackListener {
                override fun onStateChanged(state: PlayerState) { states += state }
                override fun onPlayerError(error: PlaybackException) { errors += error }
            }, null, null)

            // The URL is built from the backend's baseUrl, so it points at the server started just
            // above.
            player.play(null, "${backend.baseUrl}/filter/stream/cam-1/low_res/livevideo.mp4")
            // The loop polls for up to 20 seconds. Each round advances the main looper by 50 ms so
            // queued player callbacks run, then sleeps 20 ms of real time so loader threads can
            // progress. It stops at the first error.
            val deadline = System.currentTimeMillis() + 20_000
            while (errors.isEmpty() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            // Both objects are released: StreamPlayer first, then the ExoPlayer the test built and
            // handed to it.
            player.release()
            exoPlayer.release()

            // Only the first state and the first error are checked, so any restart after the error
            // does not affect the result.
            assertEquals(PlayerState.STATE_LOADING, states.first())
            assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, errors.first().errorCode)
        }
    }

    @Test
    fun loadingNeverHidesPlaying() {
        val states = mutableListOf<PlayerState>()
        val exoPlayer = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
        val player = StreamPlayer(exoPlayer, object : PlaybackListener {
            override fun onStateChanged(state: PlayerState) { states += state }
            override fun onPlayerError(error: PlaybackException) {}
        }, null, null)

        // The five calls yield three states. Playing gives PLAYING, and loading while still
        // playing reports nothing. Playing off gives IDLE, and loading off then repeats nothing.
        // Loading on again gives LOADING.
        player.onIsPlayingChanged(true)
        player.onIsLoadingChanged(true)
        player.onIsPlayingChanged(false)
        player.onIsLoadingChanged(false)
        player.onIsLoadingChanged(true)
        exoPlayer.release()

        assertEquals(listOf(PlayerState.STATE_PLAYING, PlayerState.STATE_IDLE, PlayerState.STATE_LOADING), states)
    }
}
