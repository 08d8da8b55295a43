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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * The start when a user is signed in (jobs 17 and 31): alice signs in through the app's
 * login call (LoginRepository over the graph's AuthRepository, as ScopedProviders builds it); then
 * PassActivity starts on products_route, the products shell with its bottom navigation: the doors,
 * lockdowns and profile tabs.
 */
@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest {

    @Test
    fun loggedInStartShowsTheProductsShell() {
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
                // The profile tab is always there; the doors tab comes with the stored access data
                // (or stands alone when there are no intercoms), the lockdowns tab with the
                // organization's lockdowns (acme has two).
                ui.waitFor("the products shell's tabs") {
                    ui.visibleTexts().containsAll(listOf(R.string.access_points_screen_title, R.string.lockdowns_title,
                            R.string.profile_screen_title).map(app::getString))
                }
            }
        } finally {
            backend.close()
        }
    }
}
