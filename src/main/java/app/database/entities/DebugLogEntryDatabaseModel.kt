/*
 * Room table of debug log entries; the integer key has no autoGenerate, so callers supply each id.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "debugLogEntry")
data class DebugLogEntryDatabaseModel(
    @PrimaryKey
    @JvmField val id: Int,
    @JvmField val timestamp: String,
    @JvmField val level: String,
    @JvmField val tag: String,
    @JvmField val message: String,
)
