package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * Job 35's failure path: the depot lockdown is deleted on the server after the tab listed it, so
 * the stand-in refuses the trigger; the sheet closes and the app's error banner shows.
 */
@RunWith(RobolectricTestRunner::class)
class LockdownTriggerRefusedTest {

    @Test
    fun aRefusedTriggerShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                openLockdowns(ui, backend)
                backend.state.lockdowns.remove("ld-acme-depot")
                confirmOnDepot(ui, R.string.lockdown_activate, R.string.lockdowns_activate_confirmation_title, R.string.activate)
                ui.waitFor("the error banner") { app.getString(R.string.login_general_error_title) in ui.visibleTexts() }
            }
        } finally {
            backend.close()
        }
    }
}
