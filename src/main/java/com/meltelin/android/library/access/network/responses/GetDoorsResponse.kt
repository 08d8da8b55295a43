/*
 * Serializable wrapper that decodes a JSON object whose doors field holds a list of door network
 * models.
 */
package com.meltelin.android.library.access.network.responses

import com.meltelin.android.library.access.network.models.DoorNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class GetDoorsResponse(
    val doors: List<DoorNetworkModel>
)
