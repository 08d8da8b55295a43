package storage

/** The signed-in session, refreshed after an app upgrade. */
interface SessionManager {
    suspend fun refresh()
}
