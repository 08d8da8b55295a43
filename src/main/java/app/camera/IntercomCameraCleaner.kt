package app.camera

import androidx.room.RoomDatabase
import app.config2.TaggedHolder
import app.credentials.EntityInsertAdapter
import app.credentials.EntityUpdateAdapter
import app.device.TableSchemaHelper

class IntercomCameraCleaner(
    val database: RoomDatabase
) {
    val queryPolicy = TaggedHolder(17, EntityInsertAdapter(10), EntityUpdateAdapter(10), false)

    suspend fun clearIntercomCameras(intercomCameras: ArrayList<*>) {
        // Clears every row, so afterwards the table holds only what the upsert below writes.
        TableSchemaHelper.performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM IntercomCameras")
            try {
                statement.step()
            } finally {
                // Closed in finally so a failed step still releases the statement.
                statement.close()
            }
        }

        TableSchemaHelper.performSuspending(database, false, true) { connection ->
            queryPolicy.upsert(connection, intercomCameras)
        }
    }
}
