/*
 * Models a user's profile as a kotlinx.serialization type, with custom serializers for the
 * organization, user, email and name value types.
 */
package com.meltelin.passapp.network

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import com.meltelin.android.library.common.models.UserName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.OrganizationIdSerializer
import app.serializers.UserIdSerializer
import app.serializers.UserNameSerializer

/**
 * Only employeeId has a default, so input lacking it decodes as null, while a missing value for
 * any other property makes decoding fail; photoUrls and accessMethods are keyed by plain strings.
 */
@Serializable
data class UserProfile(
    @Serializable(with = OrganizationIdSerializer::class) val organizationId: OrganizationId,
    @Serializable(with = UserIdSerializer::class) val userId: UserId,
    @Serializable(with = EmailSerializer::class) val email: Email,
    @Serializable(with = UserNameSerializer::class) val name: UserName,
    val employeeId: EmployeeId? = null,
    val photoUrls: Map<String, String>,
    val accessMethods: Map<String, Boolean>,
    val userGroups: List<UserGroup>,
)
