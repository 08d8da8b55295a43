/*
 * Serializable response body carrying a single duration value held as a Double.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class UnlockResponse(
    val duration: Double,
)
