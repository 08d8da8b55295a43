package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * Job 30 from the start: nora's organisation requires two-factor, so her password login goes to the
 * two-factor-required screen; Continue without a phone number is refused (the error banner), she enters one,
 * a wrong code shows the invalid-code text, 'send new code' texts another, that code enrols the phone, setup
 * complete returns to the password login, and the login with the now required SMS code reaches the products shell.
 */
@RunWith(RobolectricTestRunner::class)
class SmsTwoFaEnrolmentTest {

    @Test
    fun passwordLoginEnrolsAPhoneThenSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        val email = "nora@acme.example"
        BackendStandIn().start().pointAppHere().use { backend ->
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                fun await(text: String) = ui.waitFor("'$text'; backend: ${backend.logLines}") { text in ui.visibleTexts() }
                ui.logInWithPassword(email, "enrol-phone-5")
                await(app.getString(R.string.two_fa_required_title))
                ui.tap(app.getString(R.string.two_fa_set_up_two_fa))
                await(app.getString(R.string.sms_two_fa_setup_text))
                // Continue without a number sends the dial code alone: refused, the screen shows the error banner.
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.login_general_error_title))
                ui.type(app.getString(R.string.sms_two_fa_setup_hint), "5550107")
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.two_fa_phone_verification_title))
                // The code field is the screen's only text field (it has no label).
                ui.type("", "000000")
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.two_fa_phone_verification_invalid_code_error))
                // 'Send new code' texts a second code; the first is no longer the one that counts.
                ui.tap(app.getString(R.string.send_new_code))
                ui.waitFor("a second code; backend: ${backend.logLines}") { backend.logLines.count { "enrolment code" in it } == 2 }
                ui.type("", backend.lastCode("sms", email)!!)
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.two_fa_setup_complete_title))
                val user = backend.state.userByEmail(email)!!
                assertEquals("+15550107", user.phone)
                assertTrue(user.sms2fa)
                ui.tap(app.getString(R.string.continue_to_log_in))
                await(app.getString(R.string.log_in))
                ui.type(app.getString(R.string.enter_password_input_hint), "enrol-phone-5")
                ui.tap(app.getString(R.string.log_in))
                await(app.getString(R.string.enter_two_fa_code_title))
                ui.type("", backend.lastCode("sms", email)!!)
                ui.tap(app.getString(R.string.log_in))
                await(app.getString(R.string.profile_screen_title))
            }
        }
    }
}
