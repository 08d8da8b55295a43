package data

/** Network state, flushed after an app upgrade (AppPackageReplacedBroadcastReceiver). */
interface NetworkMonitor {
    suspend fun flush()
}
