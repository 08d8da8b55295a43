package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id has no autoGenerate, so each entry needs a caller-supplied unique id.
 */
@Entity(tableName = "debugLogEntry")
data class DebugLogEntryDatabaseModel(
    @PrimaryKey
    val id: Int,
    val timestamp: String,
    val level: String,
    val tag: String,
    val message: String,
)
