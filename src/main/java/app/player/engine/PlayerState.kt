package app.player.engine

/**
 * What a camera player shows: nothing yet (or stopped), loading the stream, or playing it.
 */
enum class PlayerState {
    STATE_IDLE,
    STATE_LOADING,
    STATE_PLAYING,
}
