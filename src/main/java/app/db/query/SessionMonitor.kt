package app.db.query

import androidx.room.RoomDatabase
import androidx.room.EntityUpsertAdapter
import androidx.room.util.performSuspending
import app.credentials.EntityInsertAdapter
import app.credentials.EntityUpdateAdapter

class SessionMonitor(val client: RoomDatabase) {

    val firstRetryPolicy = EntityUpsertAdapter(
        EntityInsertAdapter(3),
        EntityUpdateAdapter(4),
    )

    /**
     * Same as firstRetryPolicy except the insert and update adapters' kinds, each one
     * higher.
     */
    val secondRetryPolicy = EntityUpsertAdapter(
        EntityInsertAdapter(4),
        EntityUpdateAdapter(5),
    )

    // Both steps run as writes inside a transaction, one after the other: the stored
    // organizations are deleted, then the given ones are written.
    suspend fun awaitJobs(views: ArrayList<Any>) {
        performSuspending(client, false, true) { connection ->
            connection.prepare("DELETE FROM Organizations").use { it.step() }
            // Runs only after the delete returns; if that one throws, this is never reached.
            secondRetryPolicy.upsert(connection, views)
        }
    }
}
