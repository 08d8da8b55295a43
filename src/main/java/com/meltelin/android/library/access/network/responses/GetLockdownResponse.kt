/*
 * Module-internal serializable wrapper that decodes a JSON object whose lockdowns field holds a
 * list of lockdown network models.
 */
package com.meltelin.android.library.access.network.responses

import com.meltelin.android.library.access.network.models.LockdownNetworkModel
import kotlinx.serialization.Serializable

@Serializable
internal data class GetLockdownResponse(
    val lockdowns: List<LockdownNetworkModel>
)
