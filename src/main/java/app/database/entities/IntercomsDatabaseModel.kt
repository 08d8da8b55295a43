/*
 * Room table of intercoms keyed by intercom id, storing device, user, organization and site ids.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All columns are non-null, including the three Boolean flags.
 */
@Entity(tableName = "intercoms")
data class IntercomsDatabaseModel(
    @PrimaryKey
    @JvmField val intercomId: String,
    @JvmField val deviceModelId: String,
    @JvmField val userId: String,
    @JvmField val organizationId: String,
    @JvmField val siteId: String,
    @JvmField val serialNumber: String,
    @JvmField val name: String,
    @JvmField val hasLock: Boolean,
    @JvmField val isEmergencyPhone: Boolean,
    @JvmField val hasCamera: Boolean,
)
