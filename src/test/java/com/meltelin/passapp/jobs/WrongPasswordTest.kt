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
                ui.type(app.getString(R.string.enter_email_input_hint), "alice@acme.example")
                ui.tap(app.getString(R.string.continue_button))
                ui.waitFor("the magic-link screen") { app.getString(R.string.magic_link_use_password_caption) in ui.visibleTexts() }
                ui.tap(app.getString(R.string.magic_link_use_password_caption))
                ui.waitFor("the password screen") { app.getString(R.string.log_in) in ui.visibleTexts() }
                ui.type(app.getString(R.string.enter_password_input_hint), "not-her-password")
                ui.tap(app.getString(R.string.log_in))
                ui.waitFor("the error; backend: ${backend.logLines}") { app.getString(R.string.login_general_error_title) in ui.visibleTexts() }
            }
        }
    }
}
