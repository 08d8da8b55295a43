package storage

/** The app's stored preferences: carried over to the current format after an upgrade, then synced. */
interface PreferencesStore {
    suspend fun migrate()

    suspend fun sync()
}
