/*
 * Calls IntercomRemoteService against a local BackendStandIn. Fetching a calling access token must
 * return a non-empty value. A remote unlock of one intercom must return a positive number, and the
 * backend must record the unlock under that intercom's id.
 */
package app.camera.continuations

import com.meltelin.passapp.backend.standInClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.BackendStandIn

/** The calling access token and an intercom's remote unlock through IntercomRemoteService at the stand-in. */
class IntercomRemoteServiceTest {
    @Test
    fun tokenAndUnlockAtTheStandIn() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val service = IntercomRemoteService(standInClient(backend))

            assertTrue(service.fetchPassAccessToken("org-acme").token.value.isNotEmpty())
            assertTrue(service.unlockDoorPass("org-acme", "icom-hq-front") > 0.0)
            assertEquals(listOf("icom-hq-front"), backend.unlocks.map { it.targetId })
        }
    }
}
