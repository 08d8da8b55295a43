package com.meltelin.passapp.jobs

import android.Manifest
import com.twilio.voice.CallInvite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn

/**
 * A rejected incoming call (job 15): alice signs in, the calling service's push rings, the
 * ringing notification's decline action (REJECT_CALL) rejects the invite: the notification goes, no
 * call screen opens, the calling library's stand-in records the reject and the backend stand-in
 * records the rejection's telemetry.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallRejectTest {

    @Test
    fun theNotificationsDeclineRejectsTheCall() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val backend = BackendStandIn().start().pointAppHere()
        try {
            signInAlice(backend)
            deliverFrontDeskCall()
            val service = ringNextStartedCall()
            val reject = ringingNotifications().single().actionIntent("REJECT_CALL")
            service.withIntent(reject).startCommand(0, 2)

            assertEquals(listOf("CA-front-1"), CallInvite.rejectedCallSids)
            assertEquals(emptyList<Any>(), ringingNotifications())
            assertNull(shadowOf(app).nextStartedActivity)
            waitUntil("the rejection's telemetry") {
                backend.telemetry.any { "call_invite_rejected" in it.body.toString() && "CA-front-1" in it.body.toString() }
            }
        } finally {
            backend.close()
        }
    }
}
