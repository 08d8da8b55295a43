package com.meltelin.android.library.auth.network.requests

import app.serializers.EmailSerializer
import com.meltelin.android.library.common.models.Email
import kotlinx.serialization.Serializable

/**
 * @property email Contains an email id for which to fetch the organization information.
 */
@Serializable
data class GetOrganizationDisplayInformationRequest(
    @Serializable(with = EmailSerializer::class) val email: Email)
