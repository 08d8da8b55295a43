package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.auth.network.data.ShardNetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body for the shard retrieval request made by email
 */
@Serializable
public data class GetShardForEmailResponse(
    @SerialName("user_shard")
    val shard: ShardNetworkModel
)
