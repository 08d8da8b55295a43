package app.camera.continuations

import app.calling.testing.LoopbackApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IntercomRemoteServiceTest {
    @Test
    fun unlockAndTokenGoToTheirRoutes() = runBlocking {
        LoopbackApi { path ->
            when {
                path.endsWith("/remote_unlock") -> """{"duration":5.0}"""
                path.endsWith("/twilio/access_token") -> """{"livekitTokens":[],"token":"tw"}"""
                else -> """{"intercoms":[]}"""
            }
        }.use { api ->
            val service = IntercomRemoteService(api.client)

            assertEquals(5.0, service.unlockDoorPass("org1", "ic1"), 0.0)
            assertEquals("tw", service.fetchPassAccessToken("org1").token.value)
            assertEquals(emptyList<Any>(), service.fetchIntercoms("org1"))

            assertEquals(
                listOf(
                    """POST /vinter/v1/user/pass/organization/org1/remote_unlock {"intercomId":"ic1","activeCall":false}""",
                    "GET /vinter/v1/user/pass/organization/org1/twilio/access_token?sandbox=false&platform=android ",
                    "GET /vinter/v1/user/pass/organization/org1/intercom ",
                ),
                api.requests,
            )
        }
    }
}
