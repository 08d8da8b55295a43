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
 * Job 27 from the start: on the password screen, 'Forgot password?' has the stand-in mail alice a
 * reset link and the app shows the reset-link confirmation screen.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @Test
    fun forgotPasswordMailsAResetLink() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                fun await(text: String) = ui.waitFor("'$text'; backend: ${backend.logLines}") { text in ui.visibleTexts() }
                ui.type(app.getString(R.string.enter_email_input_hint), "alice@acme.example")
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.magic_link_use_password_caption))
                ui.tap(app.getString(R.string.magic_link_use_password_caption))
                await(app.getString(R.string.enter_password_forgot_password_caption))
                ui.tap(app.getString(R.string.enter_password_forgot_password_caption))
                ui.waitFor("the reset link; backend: ${backend.logLines}") { backend.lastCode("reset", "alice@acme.example") != null }
                await(app.getString(R.string.password_reset_link_confirmation_title))
            }
        }
    }
}
