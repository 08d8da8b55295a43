package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.EmailMagicLinkRequest
import com.meltelin.passapp.network.routes.EmailMagicLinkRoute

interface AuthApi {
    /**
     * Returns when the request is sent; failures are thrown.
     */
    suspend fun emailMagicLink(route: EmailMagicLinkRoute, request: EmailMagicLinkRequest?)
}
