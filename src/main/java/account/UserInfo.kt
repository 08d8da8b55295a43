package account

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId

/**
 * A user's identity as the identity service gives it (core/v1/user/command/init) and the
 * identity database keeps it.
 */
interface UserInfo {
    val userId: UserId
    val organizationId: OrganizationId
    val email: Email
    val name: String
    val firstName: String
    val lastName: String
    val intercomHash: String
    val isEmailVerified: Boolean
    val phoneNumber: String?
    val isPhoneNumberVerified: Boolean
    val isProvisioned: Boolean
}
