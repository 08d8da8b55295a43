package com.meltelin.passapp.jobs

import android.Manifest
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.intercom.calling.ui.IntercomCallActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn

/**
 * An incoming intercom call (jobs 15 and 16) from the program's start: alice signs in, the
 * calling service's push reaches VoiceFirebaseMessagingService, IncomingCallNotificationService
 * rings with a notification, its answer action opens IntercomCallActivity; the call screen unlocks
 * the intercom's door (the stand-in records it) and hangs up.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {

    @Test
    fun pushRingsAndTheAcceptedCallUnlocksTheDoor() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val backend = BackendStandIn().start().pointAppHere()
        try {
            signInAlice(backend)
            deliverFrontDeskCall()
            val service = ringNextStartedCall()
            val answer = ringingNotifications().single().actionIntent("ACCEPT_CALL")
            service.withIntent(answer).startCommand(0, 2)
            val open = shadowOf(app).nextStartedActivity
            assertEquals(IntercomCallActivity::class.java.name, open.component?.className)

            ComposeDriver.launch(IntercomCallActivity::class.java, open) { ui ->
                ui.waitFor("the call screen") { "Front Desk Intercom" in ui.visibleTexts() }
                ui.tap(app.getString(R.string.unlock))
                ui.waitFor("the intercom's unlock") { backend.unlocks.any { it.kind == "intercom" && it.targetId == "icom-hq-front" } }
                ui.tap(app.getString(R.string.calling_notification_decline_button))
                ui.waitFor("the hang-up") { "Front Desk Intercom" !in ui.visibleTexts() }
            }
        } finally {
            backend.close()
        }
    }
}
