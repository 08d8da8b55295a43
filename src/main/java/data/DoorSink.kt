package data

/** The stored doors, loaded again after an app upgrade. */
interface DoorSink {
    suspend fun reload()
}
