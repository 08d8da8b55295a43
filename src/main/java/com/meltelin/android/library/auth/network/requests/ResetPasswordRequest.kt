package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A class that represents a request to reset a password.
 *
 * @property [email] The user's email address.
 * @property [organizationShortName] The organization short name.
 * @property [locale] The locale of the user.
 */
@Serializable
data class ResetPasswordRequest(val email: Email, @SerialName("orgShortName") val organizationShortName: OrganizationShortName? = null, val locale: String? = null)
