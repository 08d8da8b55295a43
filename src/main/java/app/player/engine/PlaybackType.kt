package app.player.engine

/**
 * What a camera player plays. Callers go by ordinal: 0-2 are live (low, high and tiny resolution:
 * player.StreamPlayer), 3 and 4 play from a start timestamp (4 in HD) and ARCHIVE plays an archive
 * (PlaybackController). Only LIVE_STANDARD, LOCK and ARCHIVE are named by callers; the other names
 * follow the resolutions.
 */
enum class PlaybackType {
    LIVE_STANDARD,
    LIVE_HIGH,
    LIVE_TINY,
    LOCK,
    LOCK_HIGH,
    ARCHIVE,
}
