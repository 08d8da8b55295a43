/*
 * Room table of floors keyed by id, each with a building id and an integer sortOrder.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "floors")
data class FloorDatabaseModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val shortName: String,
    @JvmField val buildingId: String,
    @JvmField val sortOrder: Int,
)
