package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetFeatureFlagsRequest
import com.meltelin.passapp.network.routes.GetFeatureFlagsRoute

interface FeatureFlagsApi {
    /**
     * Untyped Any? result; callers must check or cast it before use.
     */
    suspend fun getFeatureFlags(route: GetFeatureFlagsRoute, request: GetFeatureFlagsRequest): Any?
}
