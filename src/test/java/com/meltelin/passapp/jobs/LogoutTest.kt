package com.meltelin.passapp.jobs

import com.meltelin.MeltelinPass.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Logout from the profile (job 38): the account screen's logout asks first; confirming
 * ends alice's session at the stand-in (user/logout) and the app is back on the enter-email screen.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutEndsTheSessionAndReturnsToEnterEmail() = fromTheProfile { ui, backend ->
        val app = RuntimeEnvironment.getApplication()
        ui.tap(app.getString(R.string.log_out))
        ui.waitFor("the logout dialog") { app.getString(R.string.logout_dialog_title) in ui.visibleTexts() }
        ui.tap(app.getString(R.string.ok))
        ui.waitFor("the enter-email screen") { app.getString(R.string.enter_email_input_hint) in ui.visibleTexts() }
        assertTrue(backend.state.sessions.values.all { it.revoked })
    }
}
