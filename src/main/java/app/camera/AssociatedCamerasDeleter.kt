/*
 * Deletes the AssociatedCameras rows of the given intercom ids, then upserts the new list. Both
 * steps run inside one writable Room transaction, so the replacement commits or rolls back as a
 * whole.
 */
package app.camera

import androidx.room.RoomDatabase
import androidx.room.EntityUpsertAdapter
import app.credentials.EntityInsertAdapter
import app.credentials.EntityUpdateAdapter
import androidx.room.util.performSuspending
import androidx.room.util.appendPlaceholders

class AssociatedCamerasDeleter(
    val database: RoomDatabase
) {
    val queryPolicy = EntityUpsertAdapter(EntityInsertAdapter(7), EntityUpdateAdapter(7))

    suspend fun deleteAssociatedCameras(
        intercomIds: List<Int>,
        new: List<*>
    ) {
        val sql = buildString {
            append("DELETE FROM AssociatedCameras WHERE intercomId IN (")
            // Adds one placeholder per id, so three ids give IN (?,?,?).
            appendPlaceholders(this, intercomIds.size)
            append(")")
        }

        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                // SQLite parameter positions start at 1, and ids are bound in list order to match
                // the placeholders.
                var index = 1
                for (intercomId in intercomIds) {
                    statement.bindLong(index, intercomId.toLong())
                    index++
                }
                statement.step()
            } finally {
                statement.close()
            }

            // Writes the new cameras once the old rows are gone
            queryPolicy.upsert(connection, new)
        }
    }
}
