/*
 * Declares the contract for fetching feature flags. The request argument is nullable, so a caller
 * can pass only the route.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetFeatureFlagsResponse
import com.meltelin.passapp.network.GetFeatureFlagsRequest
import com.meltelin.passapp.network.routes.GetFeatureFlagsRoute

interface FeatureFlagsApi {
    /**
     * Returns the decoded feature flags; failures are thrown.
     */
    suspend fun getFeatureFlags(route: GetFeatureFlagsRoute, request: GetFeatureFlagsRequest?): GetFeatureFlagsResponse
}
