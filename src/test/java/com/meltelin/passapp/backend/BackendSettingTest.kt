package com.meltelin.passapp.backend

import com.meltelin.passapp.network.GetAccessPointsRequest
import com.meltelin.passapp.network.RemoteUnlockRequest
import com.meltelin.passapp.network.api.AppAccessPointsApi
import com.meltelin.passapp.network.routes.GetAccessPointsRoute
import com.meltelin.passapp.network.routes.RemoteUnlockRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.BackendStandIn

/**
 * The app's API client, built over OkHttp as ServiceFactory builds it (cases 19-21) with the app's
 * Routing plugin, reaches the backend stand-in through the setting pass.backend.url: the seeded
 * doors come back and the unlock is recorded.
 */
class BackendSettingTest {
    @Test
    fun appClientReachesTheStandInThroughTheSetting() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val api = AppAccessPointsApi(standInClient(backend))

            val doors = api.fetchAccessPoints(GetAccessPointsRoute, GetAccessPointsRequest("org-acme")).accessPoints.doors
            assertEquals(
                listOf("door-hq-main", "door-hq-garage", "door-hq-server", "door-depot-dock", "door-depot-office"),
                doors.map { it.doorId },
            )
            assertEquals(5.0, api.remoteUnlock(RemoteUnlockRoute("door-hq-server"), RemoteUnlockRequest("mobile")).duration, 0.0)
            assertEquals(listOf("door-hq-server"), backend.unlocks.map { it.targetId })
        }
    }
}
