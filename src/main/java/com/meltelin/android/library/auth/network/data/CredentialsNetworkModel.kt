/*
 * Decodes the credentials the server returns for a user: organization, user ID, email, the token
 * under userToken and the shard under userShard. The Java UserInfo interface exposes them, and the
 * fields stay private apart from the shard.
 */
package com.meltelin.android.library.auth.network.data

import com.meltelin.android.library.common.models.AuthToken
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import app.serializers.ShardInfo
import app.serializers.UserInfo

@Serializable
internal data class CredentialsNetworkModel(
    private val organizationId: OrganizationId,
    private val userId: UserId,
    private val email: Email,
    @SerialName("userToken")
    private val authToken: AuthToken,
    @SerialName("userShard")
    @get:JvmName("getShardModel")
    val shard: ShardNetworkModel,
) : UserInfo {
    // UserInfo is a Java interface with boxed getters, which Kotlin reads as properties.
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getAuthToken() = authToken
    /**
     * The same opt-in annotation is repeated on each getter whose type is one of the wrapped model
     * types.
     */
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getUserId() = userId
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getOrganizationId() = organizationId
    @OptIn(ExperimentalStdlibApi::class) @JvmExposeBoxed
    override fun getEmail() = email
    /**
     * This getter needs no boxed variant because it returns the ShardInfo interface type. The
     * property's own getter is renamed to getShardModel so that its JVM signature does not clash
     * with this method.
     */
    override fun getShard(): ShardInfo = shard
}
