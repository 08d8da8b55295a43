/*
 * Declares the intercom contract: one call sends an unlock request and returns UnlockResponse, and
 * the other fetches the intercom list. Each call takes a typed route and a nullable request.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.UnlockResponse
import com.meltelin.passapp.network.GetIntercomsResponse
import com.meltelin.passapp.network.GetIntercomsRequest
import com.meltelin.passapp.network.IntercomUnlockRequest
import com.meltelin.passapp.network.routes.GetIntercomsRoute
import com.meltelin.passapp.network.routes.IntercomUnlockRoute

/**
 * Both methods return the decoded response; failures are thrown.
 */
interface IntercomApi {
    suspend fun unlock(route: IntercomUnlockRoute, request: IntercomUnlockRequest?): UnlockResponse

    suspend fun getIntercoms(route: GetIntercomsRoute, request: GetIntercomsRequest?): GetIntercomsResponse
}
