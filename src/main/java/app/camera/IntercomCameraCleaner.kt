package app.camera

import app.access.Database
import app.config2.TaggedHolder
import app.credentials.InsertAdapter
import app.credentials.UpdateAdapter
import app.device.TableSchemaHelper

class IntercomCameraCleaner(
    val database: Database
) {
    val queryPolicy = TaggedHolder(17, InsertAdapter(10), UpdateAdapter(10), false)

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
