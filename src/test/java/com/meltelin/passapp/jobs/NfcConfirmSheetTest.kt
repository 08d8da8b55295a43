package com.meltelin.passapp.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import app.auth.reset.AuthRepository
import app.di.AppComponent
import app.receiver.NfcEventReceiver
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.testing.ComposeDriver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import login.LoginRepository
import login.loginWithCredentials
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn

/**
 * The NFC sheet (job 9): a reader's phone-unlock request reaches the service's NfcEventReceiver,
 * which posts the notification; its tap opens PassActivity with NOTIFICATION_TAP_EVENT, and
 * PassViewModel.nfcUnlockActionTapped shows the sheet over the products shell.
 */
@RunWith(RobolectricTestRunner::class)
class NfcConfirmSheetTest {
    @Test
    fun theNotificationTapShowsTheSheet() {
        // The permission is granted before the receiver runs, so that the notification read back
        // under 1101 is posted.
        val app = RuntimeEnvironment.getApplication() as PassApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val backend = BackendStandIn().start().pointAppHere()
        try {
            val graph = app.generatedComponent() as AppComponent
            // The repository is built from the graph's providers, cast to the types its
            // constructor takes. runBlocking makes the login finish, and its session get stored,
            // before the receiver or the activity runs.
            val login = LoginRepository(graph.context.get() as CoroutineDispatcher, graph.eventBus.get() as AuthRepository)
            runBlocking {
                login.loginWithCredentials(Email("alice@acme.example"), password = Password("correct-horse-7"),
                        tokenScopes = listOf(TokenScope("PASS_APP")))
            }
            // The receiver is called on the test thread instead of through a broadcast. The extras
            // name the event, the user and the reader type.
            NfcEventReceiver(0).onReceive(app, Intent("com.meltelin.pass.intent.action.NFC_EVENT")
                    .putExtra("NFC_EVENT_TYPE_ARG", "PHONE_UNLOCK_REQUEST_EVENT").putExtra("USER_ID_ARG", "user-alice")
                    .putExtra("READER_TYPE_ARG", "AD31"))
            // Two shadows unwrap the notification's PendingIntent to the Intent it would start. If
            // nothing was posted under 1101, getNotification gives null and the chain throws.
            val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1101).contentIntent).savedIntent
            ComposeDriver.launch(PassActivity::class.java, tap) { ui ->
                ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
                // The sheet is drawn over the shell, after its bottom bar: the illustration and the
                // caption (the scanning sheet's is empty).
                val profile = app.getString(R.string.profile_screen_title)
                // The check passes for texts such as [..., profile, ""], where takeLastWhile gives
                // [""]. Without the sheet the profile title is last, takeLastWhile gives [], and
                // the wait goes on.
                ui.waitFor("the NFC sheet") { ui.visibleTexts().takeLastWhile { it != profile } == listOf("") }
            }
        } finally {
            backend.close()
        }
    }

    /** The tap reaches a running PassActivity through onNewIntent(Intent), as below Android 15. */
    @Test
    fun aTapOnTheRunningActivityShowsTheSheet() {
        val app = RuntimeEnvironment.getApplication() as PassApplication
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val backend = BackendStandIn().start().pointAppHere()
        // The controller is built before try so that finally can always tear it down. setup()
        // further down creates, starts and resumes it.
        val controller = Robolectric.buildActivity(PassActivity::class.java)
        try {
            val graph = app.generatedComponent() as AppComponent
            val login = LoginRepository(graph.context.get() as CoroutineDispatcher, graph.eventBus.get() as AuthRepository)
            runBlocking {
                login.loginWithCredentials(Email("alice@acme.example"), password = Password("correct-horse-7"),
                        tokenScopes = listOf(TokenScope("PASS_APP")))
            }
            // ComposeDriver wraps the running activity instead of launching its own, so the same
            // instance receives the new intent.
            val ui = ComposeDriver(controller.setup().get())
            val profile = app.getString(R.string.profile_screen_title)
            ui.waitFor("the products shell") { profile in ui.visibleTexts() }
            NfcEventReceiver(0).onReceive(app, Intent("com.meltelin.pass.intent.action.NFC_EVENT")
                    .putExtra("NFC_EVENT_TYPE_ARG", "PHONE_UNLOCK_REQUEST_EVENT").putExtra("USER_ID_ARG", "user-alice")
                    .putExtra("READER_TYPE_ARG", "AD31"))
            // newIntent delivers the tap's Intent to the resumed activity's onNewIntent, without
            // starting a second activity.
            controller.newIntent(shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1101).contentIntent).savedIntent)
            ui.waitFor("the NFC sheet") { ui.visibleTexts().takeLastWhile { it != profile } == listOf("") }
        } finally {
            controller.pause().stop().destroy()
            ComposeDriver.drainMainLooper()
            backend.close()
        }
    }
}
