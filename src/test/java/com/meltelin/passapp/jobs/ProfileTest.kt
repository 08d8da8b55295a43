package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile (job 37) from the start: the account screen shows the signed-in
 * user (name, email, organisation) and the app version, and offers 'Add account', which
 * opens the login graph's add-account entry (login_route/addNonGovAccount: the enter-email screen).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun theProfileShowsTheUserAndAddsAnAccount() = fromTheProfile { ui, _ ->
        val app = RuntimeEnvironment.getApplication()
        // The seeded user's first and last name above the email, the organisation's name below it.
        ui.waitFor("the user") {
            val texts = ui.visibleTexts()
            val at = texts.indexOf("alice@acme.example")
            at > 0 && texts.subList(at - 1, at + 2) == listOf("Alice Archer", "alice@acme.example", "Acme Offices")
        }
        // The manifest's version name and code, as the BLE unlock metrics give them.
        ui.waitFor("the app version") { "1.0 (220)" in ui.visibleTexts() }
        ui.tap(app.getString(R.string.add_account))
        ui.waitFor("the enter-email screen") { app.getString(R.string.enter_email_input_hint) in ui.visibleTexts() }
    }
}
