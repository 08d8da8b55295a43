/*
 * Describes a user record in serialized form through kotlinx.serialization, with a dedicated
 * serializer for each identifier, time and email wrapper type, including every element of the
 * organizations list.
 */
package com.meltelin.android.library.appinit.models

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.TimeSeconds
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.TimeSecondsSerializer
import app.serializers.UserIdSerializer

/**
 * Only userId is non-nullable, so it is the only field that rejects an explicit null. No property
 * declares a default, so a decoder with default settings treats every key as required, even where
 * null is allowed.
 */
@Serializable
data class UserNetworkModel(
        @Serializable(with = UserIdSerializer::class)
        val userId: UserId,
        @Serializable(with = TimeSecondsSerializer::class)
        val created: TimeSeconds?,
        @Serializable(with = EmailSerializer::class)
        val email: Email?,
        val emailVerified: Boolean?,
        val firstName: String?,
        val lastName: String?,
        val intercomHash: String?,
        @Serializable(with = TimeSecondsSerializer::class)
        val modified: TimeSeconds?,
        val organizations: List<@Serializable(with = OrganizationIdSerializer::class) OrganizationId>?,
        val phone: String?,
        val phoneVerified: Boolean?,
        val provisioned: Boolean?)
