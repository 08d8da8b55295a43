/*
 * Carries the data of an organization-creation request as a kotlinx.serialization data class.
 * Email, organization names, password, shard and phone are wrapped types, each encoded through its
 * own serializer from app.serializers. Three properties are renamed when encoded: organizationName
 * to orgName, organizationShortName to orgShortName and shardName to shard. The first and last
 * names stay plain strings.
 */
package com.meltelin.android.library.auth.network.requests

import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationName
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.PhoneNumber
import com.meltelin.android.library.common.models.ShardName
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.serializers.EmailSerializer
import app.serializers.OrganizationNameSerializer
import app.serializers.OrganizationShortNameSerializer
import app.serializers.PasswordSerializer
import app.serializers.PhoneNumberSerializer
import app.serializers.ShardNameSerializer

/**
 * The opt-in is needed for EncodeDefault, an experimental serialization API. Its NEVER mode drops
 * the phone field whenever it equals its null default, even if the format is set to encode
 * defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class CreateOrganizationRequest(
    @Serializable(with = EmailSerializer::class) val email: Email,
    @SerialName("orgName") @Serializable(with = OrganizationNameSerializer::class) val organizationName: OrganizationName,
    @SerialName("orgShortName") @Serializable(with = OrganizationShortNameSerializer::class) val organizationShortName: OrganizationShortName,
    val firstName: String,
    val lastName: String,
    @Serializable(with = PasswordSerializer::class) val password: Password,
    @SerialName("shard") @Serializable(with = ShardNameSerializer::class) val shardName: ShardName,
    // Only written when a phone number is present
    @EncodeDefault(EncodeDefault.Mode.NEVER) @Serializable(with = PhoneNumberSerializer::class) val phoneNumber: PhoneNumber? = null,
)
