/*
 * Serializable request body carrying a layer and version string, neither defaulted.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class GetFeatureFlagsRequest(val layer: String, val version: String)
