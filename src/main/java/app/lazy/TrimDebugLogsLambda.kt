package app.lazy

import androidx.sqlite.SQLiteConnection

/**
 * The write block that trims the debug log: it keeps the [keep] newest DebugLogs rows (by
 * timestamp) and deletes the rest. [kind] is the merged block's variant; only this trim is used.
 */
class TrimDebugLogsLambda(
    private val keep: Int,
    private val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(
            "DELETE FROM DebugLogs WHERE id NOT IN (SELECT id FROM DebugLogs ORDER BY timestamp DESC LIMIT ?)"
        ).use { statement ->
            statement.bindLong(1, keep.toLong())
            statement.step()
        }
    }
}
