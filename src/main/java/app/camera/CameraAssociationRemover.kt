package app.camera

import androidx.room.RoomDatabase
import app.config2.TaggedHolder
import app.credentials.EntityInsertAdapter
import app.credentials.EntityUpdateAdapter
import app.device.TableSchemaHelper

class CameraAssociationRemover(
    val database: RoomDatabase
) {
    val queryPolicy = TaggedHolder(17, EntityInsertAdapter(16), EntityUpdateAdapter(13), false)

    suspend fun removeCameraAssociations(associations: ArrayList<*>) {
        // Deletes all rows of Linked, whatever associations holds, before upserting the new set.
        TableSchemaHelper.performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM Linked")
            try {
                statement.step()
            } finally {
                // Closed in finally so a failed step still releases the statement.
                statement.close()
            }
        }

        TableSchemaHelper.performSuspending(database, false, true) { connection ->
            queryPolicy.upsert(connection, associations)
        }
    }
}
