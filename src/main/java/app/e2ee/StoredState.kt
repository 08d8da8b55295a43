package app.e2ee

/** The state a stored data key reports; a failed store reports [ErrorState] instead. */
object StoredState : Marker
