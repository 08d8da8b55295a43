package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * Job 20 from the program's start: a user of two organisations enters the email; the stand-in's
 * challenges ask for the organisation (52b5), so the enter-email screen opens
 * enter_organization_route. 'Email me my organisations' reaches user/send_list_of_orgs; an unknown
 * short name shows the code's invalid-short-name error; 'acme' (org/validate_short_name) lets the
 * login go on through the password to the products shell, signed in to that organisation.
 */
@RunWith(RobolectricTestRunner::class)
class OrganizationLoginTest {

    @Test
    fun theOrganisationShortNameLetsTheLoginGoOn() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                fun await(text: String) = ui.waitFor("'$text'; shown ${ui.visibleTexts()}; backend: ${backend.logLines}") { text in ui.visibleTexts() }
                ui.type(app.getString(R.string.enter_email_input_hint), "olga@acme.example")
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.email_organization_list_caption))

                ui.tap(app.getString(R.string.email_organization_list_caption))
                ui.waitFor("the list request; backend: ${backend.logLines}") { backend.state.orgListEmails.isNotEmpty() }
                assertEquals(listOf("olga@acme.example"), backend.state.orgListEmails.toList())

                ui.type(app.getString(R.string.enter_organization_input_hint), "no-such-org")
                ui.tap(app.getString(R.string.continue_button))
                await(app.getString(R.string.enter_organization_invalid_short_name_text))

                ui.type(app.getString(R.string.enter_organization_input_hint), "acme")
                ui.tap(app.getString(R.string.continue_button))
                ui.usePassword("two-orgs-4")
                ui.waitFor("the login; backend: ${backend.logLines}") { "login olga@acme.example to acme" in backend.logLines }
                await(app.getString(R.string.profile_screen_title))
            }
        }
    }
}
