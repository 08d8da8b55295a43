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
 * the products shell comes back and the profile shows the new active account. Back then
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

    /**
     * A refused add-account sign-in: sam's wrong password is answered 401 24a1, which shows
     * the error banner and ends no session; backing out of the add-account screens comes back to
     * alice's profile.
     */
    @Test
    fun aWrongPasswordKeepsTheFirstAccountSignedIn() = fromTheProfile { ui, backend ->
        val app = RuntimeEnvironment.getApplication()
        ui.tap(app.getString(R.string.add_account))
        ui.waitFor("the enter-email screen") { app.getString(R.string.enter_email_input_hint) in ui.visibleTexts() }
        ui.logInWithPassword("sam@acme.example", "not-his-password")
        ui.waitFor("the error; backend: ${backend.logLines}") { app.getString(R.string.login_general_error_title) in ui.visibleTexts() }
        // Back from the password, magic-link and enter-email screens.
        repeat(3) { ui.back() }
        ui.waitFor("alice's profile") { "alice@acme.example" in ui.visibleTexts() }
    }

    /**
     * Adding an account with SMS 2FA: sam's password is answered 401 85a2, the 2FA
     * challenge, so the app goes on to the enter-code screen; the texted code signs sam in and the
     * profile shows him.
     */
    @Test
    fun anSmsTwoFaAccountIsAddedThroughItsCode() = fromTheProfile { ui, backend ->
        val app = RuntimeEnvironment.getApplication()
        fun await(text: String) = ui.waitFor("'$text'; backend: ${backend.logLines}") { text in ui.visibleTexts() }
        ui.tap(app.getString(R.string.add_account))
        await(app.getString(R.string.enter_email_input_hint))
        ui.logInWithPassword("sam@acme.example", "sms-please-9")
        await(app.getString(R.string.enter_two_fa_code_title))
        // The code field is the screen's only text field (it has no label).
        ui.type("", backend.lastCode("sms", "sam@acme.example")!!)
        ui.tap(app.getString(R.string.log_in))
        ui.waitFor("the login; backend: ${backend.logLines}") { "login sam@acme.example to acme" in backend.logLines }
        ui.waitForTheDoorList()
        ui.tap(app.getString(R.string.profile_screen_title))
        await("sam@acme.example")
    }
}
