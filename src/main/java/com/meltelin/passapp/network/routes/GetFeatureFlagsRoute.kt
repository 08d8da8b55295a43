/*
 * Ktor route with no parameters to the feature-flag endpoint; as a data object, it gets a readable
 * toString.
 */
package com.meltelin.passapp.network.routes

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("https://setup.service.example/feature_flags/init_layer")
@Serializable
data object GetFeatureFlagsRoute
