package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a user's profile in a specific organization.
 */
@Entity("users")
data class UserProfileDatabaseModel(
    @PrimaryKey
    val id: String,
    val name: String,
    val email: String,
    val profileImageRefreshTimestamp: Long,
    val photoUrl: String,
    val organizationId: String,
    val employeeId: String?,
    val bluetoothAccessAllowed: Boolean,
    val mobileAccessAllowed: Boolean,
    val nfcAccessAllowed: Boolean,
) {
    /**
     * Stamps profileImageRefreshTimestamp with the current wall-clock milliseconds. Two profiles
     * built this way from equal arguments usually differ in that field, so they may compare
     * unequal.
     */
    constructor(
        id: String,
        name: String,
        email: String,
        photoUrl: String,
        organizationId: String,
        employeeId: String?,
        bluetoothAccessAllowed: Boolean,
        mobileAccessAllowed: Boolean,
        nfcAccessAllowed: Boolean,
    ) : this(
        id = id,
        name = name,
        email = email,
        profileImageRefreshTimestamp = System.currentTimeMillis(),
        photoUrl = photoUrl,
        organizationId = organizationId,
        employeeId = employeeId,
        bluetoothAccessAllowed = bluetoothAccessAllowed,
        mobileAccessAllowed = mobileAccessAllowed,
        nfcAccessAllowed = nfcAccessAllowed,
    )
}
