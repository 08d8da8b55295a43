package com.meltelin.passapp.jobs

import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.BackendStandIn

/**
 * Job 32's live status on the screen: with the doors tab open, the stand-in puts the depot in
 * lockdown and pushes the Loading Dock's new state on its door-status socket; the app's socket
 * (opened and subscribed by the doors view model) hands it to the list, and the Loading Dock's row
 * no longer offers its unlock while the other rows still do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class DoorStatusRowTest {

    @Test
    fun aLockdownPushedOnTheSocketTakesTheUnlockOffTheRow() {
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                signInToTheDoors(ui)
                assertTrue(row(ui, "Loading Dock", DoorsTest.UNLOCK).enabled())
                backend.state.lockdowns.getValue("ld-acme-depot").enabled = true
                // The socket may connect before the sync has stored the doors it subscribes to.
                ui.waitFor("the subscription") {
                    backend.pushDoorEvent("door-depot-dock", "lockdown", "user-sam")
                    !row(ui, "Loading Dock", DoorsTest.UNLOCK).enabled()
                }
                assertTrue(row(ui, "Depot Office", DoorsTest.UNLOCK).enabled())
            }
        } finally {
            backend.close()
        }
    }
}
