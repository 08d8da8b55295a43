package com.meltelin.passapp.jobs

import android.content.Intent
import android.net.Uri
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
 * Job 28 from the start: the reset link (example-app://reset-password?...) opens the app on
 * password_reset_route; alice types a new password twice and continues: the stand-in keeps it and
 * spends the token.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetRedeemTest {

    @Test
    fun resetLinkSetsTheNewPassword() {
        val app = RuntimeEnvironment.getApplication()
        BackendStandIn().start().pointAppHere().use { backend ->
            val alice = backend.state.users.getValue("user-alice")
            // The reset token the stand-in mails alice (as POST auth/reset issues it).
            val reset = backend.state.issue("reset", alice, "org-acme", 24, false)
            val link = Uri.parse("example-app://reset-password?token=${reset.code}&entityId=user-alice&shard=prod-a")
            ComposeDriver.launch(PassActivity::class.java, Intent(Intent.ACTION_VIEW, link)) { ui ->
                ui.waitFor("the reset screen") { app.getString(R.string.reset_password_title) in ui.visibleTexts() }
                ui.type(app.getString(R.string.reset_password_new_password_input_hint), "battery-staple-8")
                ui.type(app.getString(R.string.reset_password_confirm_password_input_hint), "battery-staple-8")
                ui.tap(app.getString(R.string.continue_button))
                ui.waitFor("the new password; backend: ${backend.logLines}") { reset.spent }
                assertEquals("battery-staple-8", alice.password)
            }
        }
    }
}
