/*
 * Room entity storing a user's profile in the users table. Rows are keyed by id alone, so
 * organizationId does not separate rows. The entity records per-user Bluetooth, mobile and NFC
 * access flags, and employeeId is the only nullable column.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Represents a user's profile in a specific organization.
 */
@Entity("users")
data class UserProfileDatabaseModel(
    @PrimaryKey
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val email: String,
    @JvmField val profileImageRefreshTimestamp: Long,
    @JvmField val photoUrl: String,
    @JvmField val organizationId: String,
    @JvmField val employeeId: String?,
    @JvmField val bluetoothAccessAllowed: Boolean,
    @JvmField val mobileAccessAllowed: Boolean,
    @JvmField val nfcAccessAllowed: Boolean,
) {
    /**
     * Fills profileImageRefreshTimestamp with the current epoch milliseconds when the object is
     * built. So two profiles built from identical arguments at, say, 1000 and 1001 ms are not
     * equal.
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
