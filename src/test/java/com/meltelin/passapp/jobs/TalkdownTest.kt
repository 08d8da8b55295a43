package com.meltelin.passapp.jobs

import android.telecom.TelecomManager
import app.datastore.flow.CallEventType
import app.datastore.flow.IntercomManager
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn

/**
 * Talk-down (job 34) from the program's start: alice opens the intercoms tab and taps the
 * front-desk intercom's talk-down button; IntercomManager fetches the calling access token from the
 * stand-in and connects the call, which rings: its state is a talk-down from that intercom, Telecom
 * is asked to place it, and the stand-in records the call's ringing telemetry.
 */
@RunWith(RobolectricTestRunner::class)
class TalkdownTest {

    @Test
    fun talkDownCallsTheIntercom() {
        val app = RuntimeEnvironment.getApplication()
        allowTelecomCalls()
        val manager = (app as PassApplication).intercomCallingManager as IntercomManager
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.openTheIntercoms()
                ui.tap(app.getString(R.string.intercom_talk_down))
                ui.waitFor("the ringing talk-down") {
                    manager.stateFlow.value.values.any { it.intercomEvent == CallEventType.CallRinging }
                }
                val call = manager.stateFlow.value.values.single()
                assertTrue(call.isTalkdown)
                assertEquals("icom-hq-front", call.intercomId)
                assertEquals("Front Desk Intercom", call.intercomName)
                // The stand-in's token is the user's id and a code.
                assertTrue(manager.accessToken!!.startsWith("user-alice."))
                val placed = shadowOf(app.getSystemService(TelecomManager::class.java)).onlyOutgoingCall
                assertEquals("to:icom-hq-front", placed.address.toString())
                ui.waitFor("the ringing telemetry") { backend.telemetry.any { "call_ringing" in it.body.toString() } }
            }
        } finally {
            backend.close()
        }
    }
}
