/*
 * Replaces all EngineeringAccessEmails rows with cameraLinks by deleting and then inserting within
 * one writable transaction.
 */
package app.camera

import androidx.room.RoomDatabase
import app.credentials.EntityInsertAdapter
import androidx.room.util.performSuspending

class CameraLinkCleaner(
    val database: RoomDatabase
) {
    val mapper = EntityInsertAdapter(14)

    suspend fun removeCameraLinks(cameraLinks: ArrayList<*>) {
        // Empties EngineeringAccessEmails entirely, so cameraLinks replaces every earlier row.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM EngineeringAccessEmails")
            try {
                statement.step()
            } finally {
                statement.close()
            }

            // Inserts only, not upserts. The table was emptied just above, so only duplicates
            // within cameraLinks itself can clash on keys.
            mapper.insert(connection, cameraLinks)
        }
    }
}
