package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by id; organizationId is a plain column with no declared foreign key.
 */
@Entity(tableName = "buildings")
data class BuildingDatabaseModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val organizationId: String,
)
