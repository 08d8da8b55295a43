package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.auth.network.data.ShardNetworkModel
import com.meltelin.android.library.auth.network.data.ShardNetworkModelSerializer
import kotlinx.serialization.Serializable

/**
 * Each array element is decoded with ShardNetworkModelSerializer. An empty array yields an empty
 * list.
 */
@Serializable
data class GetShardsResponse(
    val shards: List<@Serializable(with = ShardNetworkModelSerializer::class) ShardNetworkModel>
)
