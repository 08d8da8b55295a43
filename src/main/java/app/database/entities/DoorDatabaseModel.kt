package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by id; major and minor are non-null, so every row must carry both.
 */
@Entity(tableName = "doors")
data class DoorDatabaseModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val floorId: String,
    val thumbnailUrl: String?,
    val serial: String?,
    val major: Int,
    val minor: Int,
)
