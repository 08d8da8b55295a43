/*
 * Declares a suspend call that fetches an organization's config. The route fixes the endpoint, and
 * the request, unlike in the lockdown and metrics calls, must not be null.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetOrganizationConfigResponse
import com.meltelin.passapp.network.GetOrganizationConfigRequest
import com.meltelin.passapp.network.routes.GetOrganizationConfigRoute

interface OrganizationApi {
    /**
     * Suspends for the config fetch; failures are thrown.
     */
    suspend fun getOrganizationConfig(
        route: GetOrganizationConfigRoute,
        req: GetOrganizationConfigRequest,
    ): GetOrganizationConfigResponse
}
