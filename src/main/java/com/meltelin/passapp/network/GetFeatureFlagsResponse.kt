/*
 * Decodes feature flag names; a missing featureFlags key yields an empty list.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class GetFeatureFlagsResponse(val featureFlags: List<String> = listOf())
