package app.background

/**
 * Event asking to unlock the intercom with the given identifier.
 */
data class OnUnlockClick(val intercomId: String) : AbstractEventSource()
