/*
 * Compares two user profile rows field by field, returning true only when every checked field
 * matches.
 */
package app.sync3

import app.database.entities.UserProfileDatabaseModel

/** Tells whether two user profile rows hold the same data. */
internal class UserRecordComparator(
    /** When `true`, [UserProfileDatabaseModel.profileImageRefreshTimestamp] is not compared. */
    private val strict: Boolean,
) : (UserProfileDatabaseModel, UserProfileDatabaseModel) -> Boolean {
    /**
     * Example: rows that differ only in profileImageRefreshTimestamp are equal with strict = true
     * and unequal with strict = false; because && short-circuits, the final check runs only after
     * all earlier fields match.
     */
    override fun invoke(
        a: UserProfileDatabaseModel,
        b: UserProfileDatabaseModel,
    ): Boolean =
        a.userId == b.userId &&
            a.name == b.name &&
            a.email == b.email &&
            a.photoUrl == b.photoUrl &&
            a.organizationId == b.organizationId &&
            a.employeeId == b.employeeId &&
            a.bluetoothAccessAllowed == b.bluetoothAccessAllowed &&
            a.mobileAccessAllowed == b.mobileAccessAllowed &&
            a.isActive == b.isActive &&
            if (strict) true else (a.profileImageRefreshTimestamp == b.profileImageRefreshTimestamp)
}
