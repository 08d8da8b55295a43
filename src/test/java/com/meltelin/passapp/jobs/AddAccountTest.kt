package com.meltelin.passapp.jobs

import androidx.activity.ComponentActivity
import com.meltelin.MeltelinPass.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Add account (the add-account variant of jobs 18/37) from the start: alice is signed in; the
 * profile's 'Add account' opens enter_email_route/addNonGovAccount, where a second account (olga,
 * in her other organisation, civic) signs in through the organisation short name and the password;
 * the products shell comes back and the profile shows the new active account. Back (issue 33) then
 * returns to the doors tab and from there leaves the app: no login screen or former products entry stays.
 */
@RunWith(RobolectricTestRunner::class)
class AddAccountTest {

    @Test
    fun aSecondAccountSignsInFromTheProfile() = fromTheProfile { ui, backend ->
        val app = RuntimeEnvironment.getApplication()
        fun await(text: String) = ui.waitFor("'$text'; backend: ${backend.logLines}") { text in ui.visibleTexts() }
        ui.tap(app.getString(R.string.add_account))
        await(app.getString(R.string.enter_email_input_hint))
        ui.type(app.getString(R.string.enter_email_input_hint), "olga@acme.example")
        ui.tap(app.getString(R.string.continue_button))
        await(app.getString(R.string.enter_organization_input_hint))
        ui.type(app.getString(R.string.enter_organization_input_hint), "civic")
        ui.tap(app.getString(R.string.continue_button))
        ui.usePassword("two-orgs-4")
        ui.waitFor("the second login; backend: ${backend.logLines}") { "login olga@acme.example to civic" in backend.logLines }
        ui.waitForTheDoorList("Public Entrance")
        ui.tap(app.getString(R.string.profile_screen_title))
        await("olga@acme.example")
        ui.back()
        ui.waitForTheDoorList("Public Entrance")
        val dispatcher = (ui.activity as ComponentActivity).onBackPressedDispatcher
        ui.waitFor("back to leave the app") { !dispatcher.hasEnabledCallbacks() }
        ui.back()
        assertTrue(ui.activity.isFinishing)
    }
}
