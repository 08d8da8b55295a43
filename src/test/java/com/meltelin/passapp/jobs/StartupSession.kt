package com.meltelin.passapp.jobs

import android.os.Looper
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.startup.InitializationProvider
import app.credentials.ShardRepository.Companion.prepareSession
import app.credentials2.CredentialRepository
import app.di.AppComponent
import app.route.GetShardForEmailRoute
import app.route.LoginRequestModel
import auth.network.AuthNetworkClient
import com.meltelin.android.library.auth.network.data.CredentialsNetworkModel
import com.meltelin.android.library.auth.network.requests.GetShardForEmailRequest
import com.meltelin.android.library.auth.network.requests.LoginRequest
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.Password
import com.meltelin.MeltelinPass.R
import com.meltelin.passapp.PassApplication
import com.meltelin.passapp.testing.ComposeDriver
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The background start-up as Android runs it (Robolectric leaves providers to the test): the
 * manifest's App Startup provider runs the initializers its meta-data names. Returns the graph.
 */
fun startUp(): AppComponent {
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.meltelin.MeltelinPass.androidx-startup")
    return (RuntimeEnvironment.getApplication() as PassApplication).generatedComponent() as AppComponent
}

/** Signs [email] in with the graph's auth client and stores the session as the login does; returns its token. */
fun AppComponent.signIn(email: String, password: String): String = runBlocking {
    val auth = uploadService.get() as AuthNetworkClient
    val shard = auth.getShardForEmail(GetShardForEmailRoute, GetShardForEmailRequest(Email(email))).shard
    val response = auth.login(LoginRequestModel(shard), LoginRequest(null, null, email = Email(email), password = Password(password)))
    (userSessionProvider.get() as CredentialRepository).secondary.prepareSession(
        CredentialsNetworkModel(response.organizationId, response.userId, response.email, response.authToken, shard))
    response.authToken.value
}

/** The first column of every row of [table] in [database]. */
fun rows(database: Any, table: String): List<String> = runBlocking {
    performSuspending(database as RoomDatabase, true, false) { connection ->
        connection.prepare("SELECT * FROM `$table`").use { buildList { while (it.step()) add(it.getText(0)) } }
    }
}

/**
 * Lets the main looper and real time run (the app's storage and network work on background threads) until [done]
 * holds. [done] is asked once a round: a state the app passes through (its identity sync replaces the stored
 * organisations, delete then insert, once per collector) may not hold on a second look.
 */
fun waitUntil(what: String, millis: Long = 15_000, done: () -> Boolean) {
    val until = System.currentTimeMillis() + millis
    while (!done()) {
        if (System.currentTimeMillis() >= until) throw AssertionError("no $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** On the enter-email screen: types [email], takes 'Use password' and logs in with [password] (the password login's screens). */
internal fun ComposeDriver.logInWithPassword(email: String, password: String) {
    val app = RuntimeEnvironment.getApplication()
    type(app.getString(R.string.enter_email_input_hint), email)
    tap(app.getString(R.string.continue_button))
    usePassword(password)
}

/** From the magic-link screen: takes 'Use password' and logs in with [password]. */
internal fun ComposeDriver.usePassword(password: String) {
    val app = RuntimeEnvironment.getApplication()
    waitFor("the magic-link screen") { app.getString(R.string.magic_link_use_password_caption) in visibleTexts() }
    tap(app.getString(R.string.magic_link_use_password_caption))
    waitFor("the password screen") { app.getString(R.string.log_in) in visibleTexts() }
    type(app.getString(R.string.enter_password_input_hint), password)
    tap(app.getString(R.string.log_in))
}

/**
 * Signed in, the shell settles on the doors tab once the synced doors are stored: BottomNavigationBarState
 * selects it over the tabs whose data came first. Another tab is opened only after that.
 */
internal fun ComposeDriver.waitForTheDoorList(door: String = "Main Entrance") =
    waitFor("the door list") { door in visibleTexts() }

/** From the settled door list, opens the intercoms tab and waits for the front-desk intercom's card. */
internal fun ComposeDriver.openTheIntercoms() {
    waitForTheDoorList()
    tap(RuntimeEnvironment.getApplication().getString(R.string.intercoms_screen_title))
    waitFor("the intercom card") { "Front Desk Intercom" in visibleTexts() }
}
