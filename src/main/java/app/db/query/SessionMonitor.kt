package app.db.query

import androidx.room.RoomDatabase
import app.dbutil.runSuspending
import app.health.HealthUpdater
import app.migration.ReconnectionWorker
import app.migration.UpgradePatch
import app.stream.ControlStreamCallbackHandler

class SessionMonitor(val client: RoomDatabase) {

    val firstRetryPolicy = HealthUpdater(
        17,
        UpgradePatch(3),
        ReconnectionWorker(4),
        false,
    )

    /**
     * Same as firstRetryPolicy except the UpgradePatch and ReconnectionWorker arguments, each one
     * higher.
     */
    val secondRetryPolicy = HealthUpdater(
        17,
        UpgradePatch(4),
        ReconnectionWorker(5),
        false,
    )

    // Both steps run as writes inside a transaction, one after the other.
    suspend fun awaitJobs(views: ArrayList<Any>) {
        runSuspending(client, false, true, TransactionBlock(0))
        // Runs only after the first block returns; if that one throws, this is never reached.
        runSuspending(client, false, true, ControlStreamCallbackHandler(this, 22, views))
    }
}
