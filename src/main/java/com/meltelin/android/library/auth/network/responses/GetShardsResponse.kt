package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.auth.network.data.ShardNetworkModel
import kotlinx.serialization.Serializable

/**
 * Each array element is decoded with ShardNetworkModel's serializer. An empty array yields an empty
 * list.
 */
@Serializable
data class GetShardsResponse(
    val shards: List<ShardNetworkModel>
)
