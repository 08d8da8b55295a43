/*
 * Manages the Intercoms rows of one domain, passed as query. A suspending replace deletes those
 * rows and then upserts, and a Flow re-reads the domain's rows whenever the Intercoms table
 * changes.
 */
package app.camera

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.credentials.EntityInsertAdapter
import app.credentials.EntityUpdateAdapter
import kotlinx.coroutines.flow.Flow

class IntercomRepository(
    val database: RoomDatabase
) {
    val queryPolicy = EntityUpsertAdapter(EntityInsertAdapter(18), EntityUpdateAdapter(15))

    suspend fun replaceIntercomCameras(query: String, newIntercoms: ArrayList<*>) {
        // Deletes only the domain's rows whose newCard is 0, so rows with any other newCard value
        // survive.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "DELETE FROM Intercoms WHERE Intercoms.domain = ? AND newCard = 0"
            )
            try {
                statement.bindText(1, query)
                statement.step()
            } finally {
                statement.close()
            }
        }

        // This is a second transaction, so the delete has already committed before the upsert
        // starts.
        performSuspending(database, false, true) { connection ->
            queryPolicy.upsert(connection, newIntercoms)
        }
    }

    fun observeIntercoms(query: String): Flow<*> {
        // Room re-runs the block and emits a fresh list each time the Intercoms table is written.
        return createFlow(
            database,
            false,
            arrayOf("Intercoms")
        ) { connection ->
            val statement = connection.prepare("SELECT * FROM Intercoms WHERE Intercoms.domain = ?")
            try {
                statement.bindText(1, query)
                val rows = ArrayList<List<String?>>()
                while (statement.step()) {
                    val row = ArrayList<String?>()
                    for (column in 0 until statement.getColumnCount()) {
                        // Each value is read as text, and SQL NULL stays null.
                        row.add(if (statement.isNull(column)) null else statement.getText(column))
                    }
                    rows.add(row)
                }
                rows
            } finally {
                statement.close()
            }
        }
    }
}
