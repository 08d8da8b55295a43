package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetIntercomsRequest
import com.meltelin.passapp.network.IntercomUnlockRequest
import com.meltelin.passapp.network.routes.GetIntercomsRoute
import com.meltelin.passapp.network.routes.IntercomUnlockRoute

/**
 * Both methods return Any?; a caller has to cast the result to use it.
 */
interface IntercomApi {
    suspend fun unlock(route: IntercomUnlockRoute, request: IntercomUnlockRequest): Any?

    suspend fun getIntercoms(route: GetIntercomsRoute, request: GetIntercomsRequest): Any?
}
