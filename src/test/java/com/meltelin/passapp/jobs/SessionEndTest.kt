package com.meltelin.passapp.jobs

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.auth.reset.AuthRepository
import app.sync2.SyncCoordinator
import com.meltelin.MeltelinPass.R
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.common.models.TokenScope
import com.meltelin.passapp.PassActivity
import com.meltelin.passapp.testing.ComposeDriver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import login.LoginRepository
import login.loginWithCredentials
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * A session the stand-in ends (jobs 2 and 4), from the program's start: alice is signed
 * in on the products shell, bea (bolt, another organisation on her shard) is stored; the stand-in revokes
 * alice's session, so the app's next call (the identity refresh) is answered 401 and the Auth plugin's
 * response step (IdentityRefreshScheduler) switches to bea: bolt's doors. Then bea's session ends too, with
 * no shard-mate left: the app is back on the enter-email screen, AuthSdkInitializer's purge has emptied the
 * identity database and the unique IdentityRefreshWorker has run.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {

    @Test
    fun aRevokedSessionSwitchesToAShardMateElseBringsTheAppBackToEnterEmail() {
        val app = RuntimeEnvironment.getApplication()
        val backend = BackendStandIn().start().pointAppHere()
        try {
            val graph = startUp()
            val login = LoginRepository(graph.context.get() as CoroutineDispatcher, graph.eventBus.get() as AuthRepository)
            runBlocking {
                for ((email, password) in listOf("bea@bolt.example" to "yard-gate-6", "alice@acme.example" to "correct-horse-7"))
                    login.loginWithCredentials(Email(email), password = Password(password), tokenScopes = listOf(TokenScope("PASS_APP")))
            }
            val identity = graph.connectionPool.get()
            ComposeDriver.launch(PassActivity::class.java) { ui ->
                ui.waitFor("the products shell") { app.getString(R.string.profile_screen_title) in ui.visibleTexts() }
                ui.waitFor("alice's identity") { "user-alice" in rows(identity, "Users") }

                // The app's next call: the identity refresh (what IdentityRefreshWorker runs).
                fun nextCall() = runBlocking { runCatching { (graph.routeTable.get() as SyncCoordinator).publishOrganization() } }
                backend.state.sessions.values.filter { it.userId == "user-alice" }.forEach { it.revoked = true }
                nextCall()
                ui.waitForTheDoorList("Yard Gate")
                backend.state.sessions.values.forEach { it.revoked = true }
                nextCall()
                ui.waitFor("the enter-email screen") { app.getString(R.string.enter_email_input_hint) in ui.visibleTexts() }
                val work = WorkManager.getInstance(app)
                ui.waitFor("the purge and the refresh worker") {
                    rows(identity, "Users").isEmpty() &&
                        work.getWorkInfosForUniqueWork("IdentityRefreshWorker").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
                }
            }
        } finally {
            backend.close()
        }
    }
}
