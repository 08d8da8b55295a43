/*
 * Serializable value carrying one string, the unlock method, for kotlinx.serialization encoding.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class RemoteUnlockRequest(
    val unlockMethod: String,
)
