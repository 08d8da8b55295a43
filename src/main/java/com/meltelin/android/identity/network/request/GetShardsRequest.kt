/*
 * Declares the shards endpoint, with its URL attached through ApiPath. Its Response decodes the
 * returned shards into a list of ShardNetworkModel entries.
 */
package com.meltelin.android.identity.network.request

import api.ApiPath
import com.meltelin.android.identity.network.model.ShardNetworkModel
import kotlinx.serialization.Serializable

/**
 * Retrieves all existing shards
 */
@Serializable
@ApiPath("https://shards-api.example/shards")
internal object GetShardsRequest {

    @Serializable
    data class Response(
        val shards: List<ShardNetworkModel>
    )

}
