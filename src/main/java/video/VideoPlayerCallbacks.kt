package video

/**
 * A camera video player: play a stream URL (the Int picks a window or channel, may be null) and
 * release the player's listeners.
 */
interface VideoPlayerCallbacks {
    fun play(index: Int?, url: String)

    fun release()
}
