package com.meltelin.passapp.jobs

import android.content.Intent
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.AppPackageReplacedBroadcastReceiver
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * App-upgrade housekeeping (job 6): after alice has signed in, MY_PACKAGE_REPLACED reaches
 * AppPackageReplacedBroadcastReceiver, which refreshes the session and loads the organisation's
 * configuration and doors again (OrganizationSyncer.reload).
 */
@RunWith(RobolectricTestRunner::class)
class PackageReplacedTest {

    @Test
    fun anUpgradeReloadsTheDoors() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStandIn().start().pointAppHere()
        try {
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.logInWithPassword("alice@acme.example", "correct-horse-7")
                ui.waitFor("the login") { "login alice@acme.example to acme" in backend.logLines }
                // Only lines after this count are searched, so a config request logged before the
                // broadcast cannot satisfy the final wait.
                val before = backend.logLines.size
                // setClass makes the intent explicit, so it goes straight to this receiver.
                app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setClass(app, AppPackageReplacedBroadcastReceiver::class.java))
                ui.waitFor("the doors reloaded") { backend.logLines.drop(before).any { it.startsWith("organization config of org-acme") } }
            }
        } finally {
            backend.close()
        }
    }
}
