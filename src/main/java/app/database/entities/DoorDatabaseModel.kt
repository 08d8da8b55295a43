/*
 * Room table of doors keyed by id, each holding a required floor id and integer major and minor
 * values.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "doors")
data class DoorDatabaseModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val floorId: String,
    @JvmField val thumbnailUrl: String?,
    @JvmField val serial: String?,
    @JvmField val major: Int,
    @JvmField val minor: Int,
)
