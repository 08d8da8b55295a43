/*
 * Holds one user's account record as an immutable data class that implements UserInfo. The record
 * carries identifiers, contact details, and verification and provisioning flags, and its equality
 * is based only on the properties UserInfo declares.
 */
package app.database.users

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import account.UserInfo

/**
 * JvmExposeBoxed is an experimental standard-library annotation, so the class has to opt into
 * ExperimentalStdlibApi to use it.
 */
@OptIn(ExperimentalStdlibApi::class)
@JvmExposeBoxed
data class UserDatabaseModel(
    override val userId: UserId,
    override val organizationId: OrganizationId,
    override val email: Email,
    override val name: String,
    override val firstName: String,
    override val lastName: String,
    override val intercomHash: String,
    override val isEmailVerified: Boolean,
    override val phoneNumber: String?,
    override val isPhoneNumberVerified: Boolean,
    override val isProvisioned: Boolean
) : UserInfo {

    // Equal to any UserInfo carrying the same values, not only to other database models.
    override fun equals(other: Any?): Boolean {
        // Null and every non-UserInfo value are rejected here, before any property is read.
        if (other !is UserInfo) {
            return false
        }
        // All eleven properties are compared with ==, so two null phone numbers match, and two
        // users who differ only in isProvisioned are unequal.
        return userId == other.userId && organizationId == other.organizationId &&
            email == other.email && name == other.name && firstName == other.firstName &&
            lastName == other.lastName && intercomHash == other.intercomHash &&
            isEmailVerified == other.isEmailVerified && phoneNumber == other.phoneNumber &&
            isPhoneNumberVerified == other.isPhoneNumberVerified && isProvisioned == other.isProvisioned
    }
}
