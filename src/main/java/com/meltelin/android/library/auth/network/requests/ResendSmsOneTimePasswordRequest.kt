package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A class that represents a request to resend an sms one time password.
 *
 * @property [email] The user's email address.
 * @property [organizationShortName] The organization short name for which the one time password was requested.
 * @property [password] The user's password.
 * @property [magicToken] The magic token.
 */
@Serializable
data class ResendSmsOneTimePasswordRequest internal constructor(
    val email: Email,
    @SerialName("orgShortName") val organizationShortName: OrganizationShortName?,
    val password: Password? = null,
    val magicToken: MagicToken? = null
)
