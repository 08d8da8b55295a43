/*
 * Room table of buildings keyed by id.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Latitude and longitude are non-null doubles, so every row must carry coordinates.
 */
@Entity(tableName = "buildings")
data class BuildingDatabaseModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val organizationId: String,
)
