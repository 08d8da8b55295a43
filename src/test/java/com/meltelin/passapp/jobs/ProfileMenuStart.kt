package com.meltelin.passapp.jobs

import app.auth.reset.AuthRepository
import app.di.AppComponent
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
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * The start of the profile jobs' tests: alice signs in through the app's login call (LoginRepository
 * over the graph's AuthRepository), PassActivity starts on the products shell, and the profile tab
 * is opened; [block] goes on from the profile screen.
 */
fun fromTheProfile(block: (ComposeDriver, BackendStandIn) -> Unit) {
    val app = RuntimeEnvironment.getApplication() as PassApplication
    val backend = BackendStandIn().start().pointAppHere()
    try {
        val graph = app.generatedComponent() as AppComponent
        val login = LoginRepository(graph.context.get() as CoroutineDispatcher, graph.eventBus.get() as AuthRepository)
        runBlocking {
            login.loginWithCredentials(Email("alice@acme.example"), password = Password("correct-horse-7"),
                    tokenScopes = listOf(TokenScope("PASS_APP")))
        }
        ComposeDriver.launch(PassActivity::class.java) { ui ->
            ui.waitForTheDoorList()
            ui.tap(app.getString(R.string.profile_screen_title))
            ui.waitFor("the profile") { app.getString(R.string.add_account) in ui.visibleTexts() }
            block(ui, backend)
        }
    } finally {
        backend.close()
    }
}
