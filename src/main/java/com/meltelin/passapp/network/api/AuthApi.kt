package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.EmailMagicLinkRequest
import com.meltelin.passapp.network.routes.EmailMagicLinkRoute

interface AuthApi {
    /**
     * Returns Any?, so callers get no typed result and must cast it.
     */
    suspend fun emailMagicLink(route: EmailMagicLinkRoute, request: EmailMagicLinkRequest): Any?
}
