package duration

/**
 * Handed to app.player.StreamPlayer at construction; the player keeps no use of it.
 */
interface DurationFactory
