/*
 * Room table of access points keyed by serial number, with organization and user ids.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "accessPoints")
data class AccessPointDatabaseModel(
    @PrimaryKey
    @JvmField val serialNumber: String,
    @JvmField val organizationId: String,
    @JvmField val userId: String,
)
