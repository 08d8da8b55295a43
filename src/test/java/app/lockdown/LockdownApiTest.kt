/*
 * Exercises AppLockdownApi and AppAccessPointsApi over real HTTP against a freshly started
 * BackendStandIn, then checks both the API answers and the backend's own recorded state. Each test
 * starts its own backend and closes it through use, so a lockdown triggered in one test is never
 * seen by another. Refused calls are observed as ClientRequestException, which Ktor throws only
 * because the client is built with expectSuccess on.
 */
package app.lockdown

import com.meltelin.passapp.backend.standInClient
import access.network.routes.GetLockdownsRoute
import com.meltelin.android.library.access.network.requests.GetLockdownsRequest
import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.passapp.network.ReleaseLockdownRequest
import com.meltelin.passapp.network.TriggerLockdownRequest
import com.meltelin.passapp.network.api.AppLockdownApi
import com.meltelin.passapp.network.api.AppAccessPointsApi
import com.meltelin.passapp.network.RemoteUnlockRequest
import com.meltelin.passapp.network.routes.RemoteUnlockRoute
import com.meltelin.passapp.network.routes.ReleaseLockdownRoute
import com.meltelin.passapp.network.routes.TriggerLockdownRoute
import com.meltelin.android.library.common.models.OrganizationId
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BackendStandIn

/**
 * Job 35 through the app's lockdown API (AppLockdownApi over the routes GetLockdownsRoute,
 * TriggerLockdownRoute, ReleaseLockdownRoute) against the backend stand-in: the organisation's
 * lockdowns are listed with their state, a trigger and a release are recorded, and a trigger by a
 * user outside the lockdown's groups fails and changes nothing.
 */
class LockdownApiTest {
    /**
     * The client is built for the given email. With expectSuccess = true, Ktor throws
     * ClientRequestException on a 4xx answer instead of returning it, and the refusal tests below
     * read the status from that exception.
     */
    private fun api(backend: BackendStandIn, email: String) = AppLockdownApi(standInClient(backend, email, expectSuccess = true))

    @Test
    fun listTriggerAndRelease() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val api = api(backend, "alice@acme.example")
            val org = OrganizationId("org-acme")
            val listed = api.getLockdowns(GetLockdownsRoute("org-acme"), GetLockdownsRequest).lockdowns
            // The whole list is compared, so both lockdowns must come back in this order and both
            // disabled before anything is triggered.
            assertEquals(listOf("ld-acme-all" to false, "ld-acme-depot" to false), listed.map { it.lockdownId.value to it.enabled })

            api.triggerLockdown(TriggerLockdownRoute(org), TriggerLockdownRequest(LockdownId("ld-acme-depot")))
            // The trigger is checked twice. This line reads the backend's own state, and the next
            // line lists the lockdowns again, so a trigger that is stored but not reported as
            // enabled still fails.
            assertTrue(backend.isLockdownEnabled("ld-acme-depot"))
            assertTrue(api.getLockdowns(GetLockdownsRoute("org-acme"), GetLockdownsRequest).lockdowns.single { it.lockdownId.value == "ld-acme-depot" }.enabled)

            api.releaseLockdown(ReleaseLockdownRoute(org), ReleaseLockdownRequest(LockdownId("ld-acme-depot")))
            // Releasing the same id returns it to disabled, the state it had in the first listing.
            assertFalse(backend.isLockdownEnabled("ld-acme-depot"))
        }
    }

    /** Job 32's failure path: a remote unlock of a door in a triggered lockdown is refused and not recorded. */
    @Test
    fun remoteUnlockInLockdownIsRefused() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val client = standInClient(backend, "alice@acme.example", expectSuccess = true)
            // The trigger must come first; the unlock below is only refused because this lockdown
            // is now enabled.
            AppLockdownApi(client).triggerLockdown(TriggerLockdownRoute(OrganizationId("org-acme")), TriggerLockdownRequest(LockdownId("ld-acme-depot")))
            // runCatching keeps the test running so both the status and the unlock log can be
            // checked. If the call succeeds, error is null and the cast on the status line fails
            // the test.
            val error = runCatching {
                AppAccessPointsApi(client).remoteUnlock(RemoteUnlockRoute("door-depot-dock"), RemoteUnlockRequest("mobile"))
            }.exceptionOrNull()
            assertEquals(403, (error as ClientRequestException).response.status.value)
            // An empty unlocks list shows that the refusal happened before the backend recorded
            // any unlock.
            assertTrue(backend.unlocks.isEmpty())
        }
    }

    @Test
    fun failedTriggerThrowsAndChangesNothing() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val error = runCatching {
                // The trigger is made as sam, the user outside this lockdown's groups, and targets
                // the organisation-wide lockdown.
                api(backend, "sam@acme.example").triggerLockdown(TriggerLockdownRoute(OrganizationId("org-acme")), TriggerLockdownRequest(LockdownId("ld-acme-all")))
            }.exceptionOrNull()
            assertEquals(403, (error as ClientRequestException).response.status.value)
            // A refused trigger leaves the lockdown disabled.
            assertFalse(backend.isLockdownEnabled("ld-acme-all"))
        }
    }
}
