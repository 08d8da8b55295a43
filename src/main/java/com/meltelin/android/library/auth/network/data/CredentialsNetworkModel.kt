package com.meltelin.android.library.auth.network.data

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.serializers.ShardInfo
import app.serializers.UserInfo

/**
 * Every field is required, so decoding fails on any missing key. Unlike the challenge models, this
 * one is not Parcelable.
 */
@Serializable
internal data class CredentialsNetworkModel(
    val organizationId: OrganizationId,
    val userId: UserId,
    val email: Email,
    @SerialName("userToken")
    val authToken: AuthToken,
    @SerialName("userShard")
    @get:JvmName("getShardModel")
    val shard: ShardNetworkModel,
) : UserInfo {
    // UserInfo is a Java interface: it names the getters by the JVM names of the value-class
    // properties above.
    override fun getAuthToken_5WUNJFw(): String = authToken.value
    override fun getUserId_ZS9ck_M(): String = userId.value
    override fun getOrganizationId_bm0hgK4(): String = organizationId.value
    override fun getEmail__l7f6jY(): String = email.value
    override fun getShard(): ShardInfo = shard
}
