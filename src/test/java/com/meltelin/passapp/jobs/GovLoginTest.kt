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
 * Job 19 from the start: 'Log in to a government account' on the enter-email screen shows the
 * government terms; acknowledging them opens the government enter-email screen, where gina (a
 * government-shard user) logs in with her password and reaches the products shell.
 */
@RunWith(RobolectricTestRunner::class)
class GovLoginTest {

    @Test
    fun acknowledgedGovernmentTermsLeadToTheGovernmentLogin() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                fun await(text: String) = ui.waitFor("'$text'; backend: ${backend.logLines}") { text in ui.visibleTexts() }
                await(app.getString(R.string.continue_button))
                // The link is a part of one text: the tap follows it.
                ui.tap(app.getString(R.string.gov_login_cta_component_two))
                await(app.getString(R.string.gov_login_acknowledgement_dialog_title))
                ui.tap(app.getString(R.string.gov_login_acknowledgement_dialog_title))
                ui.waitFor("the government enter-email screen") {
                    app.getString(R.string.gov_login_acknowledgement_dialog_title) !in ui.visibleTexts() &&
                        app.getString(R.string.non_gov_login_cta_component_two) in ui.visibleTexts().joinToString()
                }
                ui.logInWithPassword("gina@civic.example", "public-record-3")
                ui.waitFor("the login; backend: ${backend.logLines}") { "login gina@civic.example to civic" in backend.logLines }
                await(app.getString(R.string.profile_screen_title))
            }
        }
    }
}
