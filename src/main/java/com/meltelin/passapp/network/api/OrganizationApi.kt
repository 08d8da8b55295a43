package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetOrganizationConfigRequest
import com.meltelin.passapp.network.routes.GetOrganizationConfigRoute

interface OrganizationApi {
    /**
     * Suspends for the config fetch; failures come back as NetworkError in the Result.
     */
    suspend fun getOrganizationConfig(
        route: GetOrganizationConfigRoute,
        request: GetOrganizationConfigRequest,
    ): Result<GetOrganizationConfigResponse, NetworkError>
}
