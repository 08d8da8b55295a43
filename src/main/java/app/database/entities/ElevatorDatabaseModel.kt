/*
 * Room table of elevators keyed by id; buildingId and serial are nullable, major and minor
 * required.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "elevators")
data class ElevatorDatabaseModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val buildingId: String?,
    @JvmField val major: Int,
    @JvmField val minor: Int,
    @JvmField val serial: String?,
)
