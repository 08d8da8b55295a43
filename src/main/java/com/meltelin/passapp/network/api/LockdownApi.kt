package com.meltelin.passapp.network.api

import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import access.network.routes.GetLockdownsRoute
import com.meltelin.passapp.network.ReleaseLockdownRequest
import com.meltelin.passapp.network.TriggerLockdownRequest
import com.meltelin.passapp.network.routes.ReleaseLockdownRoute
import com.meltelin.passapp.network.routes.TriggerLockdownRoute

/**
 * Every call suspends and returns a Result whose error side is NetworkError, so callers must check
 * for failure before reading the response.
 */
interface LockdownApi {
    suspend fun triggerLockdown(
        route: TriggerLockdownRoute,
        request: TriggerLockdownRequest,
    ): Result<TriggerLockdownResponse, NetworkError>
    suspend fun releaseLockdown(
        route: ReleaseLockdownRoute,
        request: ReleaseLockdownRequest,
    ): Result<ReleaseLockdownResponse, NetworkError>
    suspend fun getLockdowns(
        route: GetLockdownsRoute,
        request: GetLockdownsRequest,
    ): Result<GetLockdownsResponse, NetworkError>
}
