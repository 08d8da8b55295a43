package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per id. credentialAutoExpireDuration and geofenceDistance are plain Ints with no unit
 * fixed here.
 */
@Entity("organization_configs")
data class OrganizationConfigDatabaseModel(
    @PrimaryKey
    val id: String,
    val userAutoBleUnlockEnabled: Boolean,
    val apiUnlockEnabled: Boolean,
    val mobileNfcFastUnlockEnabled: Boolean,
    val mobileNfcUnlockEnabled: Boolean,
    val credentialAutoExpireDuration: Int,
    val bleUnlockEnabled: Boolean,
    val geofenceDistance: Int,
    val passAppDeviceLimitEnabled: Boolean,
)
