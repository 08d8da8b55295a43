package app.background

/**
 * Event carrying the latest search text typed on the intercom screen.
 */
data class OnSearchValueChange(val searchValue: String) : AbstractEventSource()
