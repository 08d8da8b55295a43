package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import app.serializers.OrganizationNameSerializer
import app.serializers.UserIdSerializer

/**
 * Represents a request object for sending a passkey creation email to a user.
 *
 * @property userId The unique identifier of the user.
 * @property organizationName The name of the organization the user belongs to.
 * @property emailType The type of email being sent (default value is "passkey_setup"); always encoded.
 */
@Serializable
data class SendPasskeyCreationEmailRequest(
    @Serializable(with = UserIdSerializer::class)
    val userId: UserId,
    @Serializable(with = OrganizationNameSerializer::class)
    val organizationName: OrganizationName,
    @EncodeDefault
    val emailType: String = "passkey_setup"
)
