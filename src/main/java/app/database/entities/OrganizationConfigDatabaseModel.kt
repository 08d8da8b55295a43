/*
 * Room entity holding one organization's unlock feature flags and two integer settings.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Without column annotations, column names follow the property names, so renaming a property
 * changes the stored schema.
 */
@Entity("organization_configs")
data class OrganizationConfigDatabaseModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val userAutoBleUnlockEnabled: Boolean,
    @JvmField val apiUnlockEnabled: Boolean,
    @JvmField val mobileNfcFastUnlockEnabled: Boolean,
    @JvmField val mobileNfcUnlockEnabled: Boolean,
    @JvmField val credentialAutoExpireDuration: Int,
    @JvmField val bleUnlockEnabled: Boolean,
    @JvmField val geofenceDistance: Int,
    @JvmField val passAppDeviceLimitEnabled: Boolean,
)
