package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/** Job 26's error path from the start: a wrong password is refused and the password screen shows the error banner. */
@RunWith(RobolectricTestRunner::class)
class WrongPasswordTest {

    @Test
    fun aWrongPasswordShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "not-her-password")
                ui.waitFor("the error; backend: ${backend.logLines}") { app.getString(R.string.login_general_error_title) in ui.visibleTexts() }
            }
        }
    }
}
