/*
 * Serializable response to an unlock request, holding the duration as a Double so fractional
 * values decode.
 */
package com.meltelin.android.library.access.network.responses

import kotlinx.serialization.Serializable

@Serializable
data class UnlockDoorResponse(
    val duration: Double
)
