package accesspoints

/** Receives the events of one access point (EventForwarder hands them on). */
fun interface AccessPointsHandler {
    fun onEvent(event: Any?)
}
