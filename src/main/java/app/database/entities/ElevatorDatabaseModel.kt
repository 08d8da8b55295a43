package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * buildingId is nullable, so an elevator row may exist without any building.
 */
@Entity(tableName = "elevators")
data class ElevatorDatabaseModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val buildingId: String?,
    val major: Int,
    val minor: Int,
    val serial: String?,
)
