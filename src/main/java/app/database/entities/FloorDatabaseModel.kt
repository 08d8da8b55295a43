package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by id; sortOrder is non-null, so every floor row needs an order value.
 */
@Entity(tableName = "floors")
data class FloorDatabaseModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val shortName: String,
    val buildingId: String,
    val sortOrder: Int,
)
