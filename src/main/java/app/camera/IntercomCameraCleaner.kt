/*
 * Wipes every row of Cameras and upserts intercomCameras in one writable transaction. The table
 * ends up holding just the new list, or stays unchanged if a step fails.
 */
package app.camera

import androidx.room.RoomDatabase
import androidx.room.EntityUpsertAdapter
import app.credentials.EntityInsertAdapter
import app.credentials.EntityUpdateAdapter
import androidx.room.util.performSuspending

class IntercomCameraCleaner(
    val database: RoomDatabase
) {
    val queryPolicy = EntityUpsertAdapter(EntityInsertAdapter(10), EntityUpdateAdapter(10))

    suspend fun clearIntercomCameras(intercomCameras: ArrayList<*>) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM Cameras")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            // An empty list leaves Cameras empty.
            queryPolicy.upsert(connection, intercomCameras)
        }
    }
}
