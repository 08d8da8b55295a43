/*
 * Contract for access-point network calls: listing the user's unlockable access points and
 * remotely unlocking one. Each call takes a typed route and an optional request body.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetAccessPointsRequest
import com.meltelin.passapp.network.GetAccessPointsResponse
import com.meltelin.passapp.network.RemoteUnlockRequest
import com.meltelin.passapp.network.UnlockResponse
import com.meltelin.passapp.network.routes.GetAccessPointsRoute
import com.meltelin.passapp.network.routes.RemoteUnlockRoute

interface AccessPointsApi {

    suspend fun fetchAccessPoints(
        route: GetAccessPointsRoute,
        request: GetAccessPointsRequest?
    ): GetAccessPointsResponse

    /**
     * Suspends until the unlock reply has been received and decoded.
     */
    suspend fun remoteUnlock(route: RemoteUnlockRoute, request: RemoteUnlockRequest?): UnlockResponse
}
