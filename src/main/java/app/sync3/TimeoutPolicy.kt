/*
 * Stores debug log entries in the DebugLogs table, exposes them as a flow and keeps the table from
 * growing without limit. timeoutFlow reruns its query whenever Room reports a change to DebugLogs
 * and emits the full list. checkTimeout inserts an entry, counts the rows and runs
 * TrimDebugLogsLambda once the count is over a limit chosen from a preference.
 */
package app.sync3

import android.content.SharedPreferences
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.lazy.TrimDebugLogsLambda
import ee.DismissPreference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import androidx.room.util.getColumnIndexOrThrow
import app.camera.DoorStore
import app.database.entities.DebugLogEntryDatabaseModel

class TimeoutPolicy(
    scope: CoroutineDispatcher,
    val config: DoorStore,
    val prefs: DismissPreference
) {
    /**
     * A read query outside a transaction; its work runs on the given dispatcher through flowOn.
     */
    val timeoutFlow = createFlow(config.database, false, arrayOf("DebugLogs")) { connection ->
        // Rows come back ordered by timestamp, earliest first.
        connection.prepare("SELECT * FROM DebugLogs ORDER BY timestamp ASC").use { statement ->
            val idxId = getColumnIndexOrThrow(statement, "id")
            val idxTimestamp = getColumnIndexOrThrow(statement, "timestamp")
            val idxLevel = getColumnIndexOrThrow(statement, "level")
            val idxTag = getColumnIndexOrThrow(statement, "tag")
            val idxMessage = getColumnIndexOrThrow(statement, "message")
            val entries = ArrayList<DebugLogEntryDatabaseModel>()
            while (statement.step()) {
                // The id is read as a Long and narrowed to Int, so values beyond the Int range
                // wrap.
                entries.add(DebugLogEntryDatabaseModel(statement.getLong(idxId).toInt(), statement.getText(idxTimestamp),
                    statement.getText(idxLevel), statement.getText(idxTag), statement.getText(idxMessage)))
            }
            entries
        }
    }.flowOn(scope)

    suspend fun checkTimeout(entry: DebugLogEntryDatabaseModel) {
        // The insert commits in its own write transaction before the read-only count, so the count
        // includes the new row.
        performSuspending(config.database, false, true) { connection -> config.mapper.insert(connection, entry) }
        val count = performSuspending(config.database, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM DebugLogs").use { statement ->
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }
        // The limit is 9000 rows when the preference is set and 3000 when it is unset or missing.
        val threshold =
            if ((prefs.preferences as SharedPreferences).getBoolean(prefs.key as String, false)) 9000 else 3000
        // The check is strictly greater than, so with the preference unset the 3001st row starts a
        // trim and the 3000th does not.
        if (count > threshold) {
            performSuspending(config.database, false, true,
                TrimDebugLogsLambda(threshold, 2))
        }
    }
}
