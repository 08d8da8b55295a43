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
 * Job 29 from the start: sam's password login needs an SMS code, so the app goes on to the enter-code
 * screen; 'Send code by text message' has a new code texted, a wrong code shows the invalid-code text, the
 * code the stand-in texted signs sam in and the app goes on to the products shell.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFaCodeLoginTest {

    @Test
    fun passwordLoginWithAnSmsCodeSignsTheUserIn() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                fun await(text: String) = ui.waitFor("'$text'; backend: ${backend.logLines}") { text in ui.visibleTexts() }
                ui.logInWithPassword("sam@acme.example", "sms-please-9")
                await(app.getString(R.string.enter_two_fa_code_title))
                // Resend: the stand-in texts a new code.
                val first = backend.lastCode("sms", "sam@acme.example")
                ui.tap(app.getString(R.string.enter_two_fa_code_send_code_caption))
                ui.waitFor("a new SMS code; backend: ${backend.logLines}") { backend.lastCode("sms", "sam@acme.example") != first }
                // The code field is the screen's only text field (it has no label).
                ui.type("", "000000")
                ui.tap(app.getString(R.string.log_in))
                await(app.getString(R.string.enter_two_fa_code_invalid_code_error))
                ui.type("", backend.lastCode("sms", "sam@acme.example")!!)
                ui.tap(app.getString(R.string.log_in))
                ui.waitFor("the login; backend: ${backend.logLines}") { "login sam@acme.example to acme" in backend.logLines }
                await(app.getString(R.string.profile_screen_title))
            }
        }
    }
}
