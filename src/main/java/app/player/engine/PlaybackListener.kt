package app.player.engine

import androidx.media3.common.PlaybackException

/**
 * Hears a camera player's state changes and its playback errors.
 */
interface PlaybackListener {
    fun onStateChanged(state: PlayerState)

    fun onPlayerError(error: PlaybackException)
}
