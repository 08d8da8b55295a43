package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile (issue 9, job 37) from the start: the account screen shows the signed-in user and
 * offers 'Add account', which opens the login graph's add-account entry
 * (login_route/addNonGovAccount: the enter-email screen).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun theProfileShowsTheUserAndAddsAnAccount() = fromTheProfile { ui, _ ->
        val app = RuntimeEnvironment.getApplication()
        ui.waitFor("the user") { "alice@acme.example" in ui.visibleTexts() }
        ui.tap(app.getString(R.string.add_account))
        ui.waitFor("the enter-email screen") { app.getString(R.string.enter_email_input_hint) in ui.visibleTexts() }
    }
}
