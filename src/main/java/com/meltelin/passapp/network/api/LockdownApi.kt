/*
 * Declares the suspend calls that trigger, release and list lockdowns. Each call takes a route,
 * which fixes its endpoint, and a request that may be null.
 */
package com.meltelin.passapp.network.api

import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import access.network.routes.GetLockdownsRoute
import com.meltelin.passapp.network.GetLockdownResponse
import com.meltelin.passapp.network.ReleaseLockdownRequest
import com.meltelin.passapp.network.TriggerLockdownRequest
import com.meltelin.passapp.network.routes.ReleaseLockdownRoute
import com.meltelin.passapp.network.routes.TriggerLockdownRoute

/**
 * Every call suspends; a failed call throws (the client's error mapper), trigger and release return
 * nothing.
 */
interface LockdownApi {
    suspend fun triggerLockdown(
        route: TriggerLockdownRoute,
        request: TriggerLockdownRequest?,
    )
    suspend fun releaseLockdown(
        route: ReleaseLockdownRoute,
        request: ReleaseLockdownRequest?,
    )
    /**
     * Of the three calls, only this one returns a value, a GetLockdownResponse.
     */
    suspend fun getLockdowns(
        route: GetLockdownsRoute,
        request: GetLockdownsRequest?,
    ): GetLockdownResponse
}
