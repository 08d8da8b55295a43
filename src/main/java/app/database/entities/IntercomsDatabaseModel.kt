package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by intercomId alone; serialNumber is a plain column with no uniqueness constraint.
 */
@Entity(tableName = "intercoms")
data class IntercomsDatabaseModel(
    @PrimaryKey
    val intercomId: String,
    val deviceModelId: String,
    val userId: String,
    val organizationId: String,
    val siteId: String,
    val serialNumber: String,
    val name: String,
    val hasLock: Boolean,
    val isEmergencyPhone: Boolean,
    val hasCamera: Boolean,
)
