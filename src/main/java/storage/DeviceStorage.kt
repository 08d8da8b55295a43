package storage

/** The app's storage on the device; PassActivity migrates it on every start. */
interface DeviceStorage {
    suspend fun migrate()
}
