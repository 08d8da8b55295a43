package com.meltelin.android.library.auth.network.data

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.serializers.UserInfo

/**
 * Every field is required, so decoding fails on any missing key. Unlike the challenge models, this
 * one is not Parcelable.
 */
@Serializable
internal data class CredentialsNetworkModel(
    override val organizationId: OrganizationId,
    override val userId: UserId,
    override val email: Email,
    @SerialName("userToken")
    override val authToken: AuthToken,
    @SerialName("userShard")
    override val shard: ShardNetworkModel,
) : UserInfo
