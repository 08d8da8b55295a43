/*
 * Clears the FeatureFlags table and upserts the given list inside one writable transaction. The
 * delete runs first, so the upserted rows are not removed.
 */
package app.camera

import androidx.room.RoomDatabase
import androidx.room.EntityUpsertAdapter
import app.credentials.EntityInsertAdapter
import app.credentials.EntityUpdateAdapter
import androidx.room.util.performSuspending

class CameraAssociationRemover(
    val database: RoomDatabase
) {
    val queryPolicy = EntityUpsertAdapter(EntityInsertAdapter(16), EntityUpdateAdapter(13))

    suspend fun removeCameraAssociations(associations: ArrayList<*>) {
        // Deletes all rows of FeatureFlags, whatever associations holds, before upserting the new set.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM FeatureFlags")
            // The finally block closes the statement even if step throws, before the upsert reuses
            // the connection.
            try {
                statement.step()
            } finally {
                statement.close()
            }
            queryPolicy.upsert(connection, associations)
        }
    }
}
