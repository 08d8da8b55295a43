/*
 * Serializable request body for unlocking a door, with the unlock method defaulting to mobile.
 */
package com.meltelin.android.library.access.network.requests

import kotlinx.serialization.Serializable

@Serializable
data class UnlockDoorRequest(
    val unlockMethod: UnlockMethod = UnlockMethod.MOBILE
)
