/*
 * Runs IdentityRefreshWorker through a real WorkManager and checks that it fills an in-memory
 * identity database. First, alice signs in over HTTP against BackendStandIn (shard lookup, then
 * password login), and her credentials are stored in a credentials database; the SyncCoordinator
 * reaches that database through CredentialRepository. A custom WorkerFactory hands WorkManager the
 * worker from IdentityRefreshWorker_AssistedFactory. The test then polls the work's state, idling
 * the main looper, until the work finishes or 15 seconds pass, and counts rows in the Users and
 * Organizations tables.
 */
package com.meltelin.passapp.signin

import com.meltelin.passapp.backend.credentialsClient
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.room.util.performSuspending
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.config.SecretKind
import app.continuation.IdentityUserRemoteSource
import app.credentials.ShardRepository.Companion.prepareSession
import app.credentials2.CredentialRepository
import app.network2.BackendOverrideInterceptor
import app.network2.NetworkErrorMapper
import app.route.GetShardForEmailRoute
import app.route.LoginRequestModel
import app.serializers.UserInfo
import app.sync2.SyncCoordinator
import auth.network.AuthNetworkClient
import com.meltelin.android.identity.IdentityRefreshWorker
import com.meltelin.android.identity.IdentityRefreshWorker_AssistedFactory
import com.meltelin.android.identity.db.IdentityDatabase
import com.meltelin.android.library.auth.network.data.CredentialsNetworkModel
import com.meltelin.android.library.auth.network.requests.GetShardForEmailRequest
import com.meltelin.android.library.auth.network.requests.LoginRequest
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.Password
import com.meltelin.android.library.credentials.data.database.CredentialsDatabase
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.resources.Resources
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plugin.NamedInterceptor
import pluginsetup.DefaultPluginConfigurer
import stubs.BackendStandIn
import java.util.concurrent.Executors
import javax.inject.Provider

/**
 * Job 4: the WorkManager job IdentityRefreshWorker, run by WorkManager (its factory as the graph
 * hands it), refreshes the signed-in user's identity from the stand-in into the identity database.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityRefreshTest {
    /**
     * JUnit makes a new instance per test method, so these fields give each test a fresh backend
     * and fresh databases.
     */
    private val app: Context = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn().start().pointAppHere()
    /**
     * runBlocking runs on the test's own thread, so Room has to allow queries there.
     */
    private val credentialsDb = Room.inMemoryDatabaseBuilder(app, CredentialsDatabase::class.java).allowMainThreadQueries().build()
    private val identityDb = Room.inMemoryDatabaseBuilder(app, IdentityDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Runs even after a failed assertion, so the databases and backend are always released.
     */
    @After
    fun stop() {
        credentialsDb.close()
        identityDb.close()
        backend.close()
    }


    /**
     * Read-only and outside a transaction; the table name is spliced into the SQL in backticks
     * because identifiers cannot be bound, and only literal names from this test reach it. One
     * step reads the single COUNT row, column 0.
     */
    private suspend fun count(table: String) = performSuspending(identityDb, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM `$table`").use { it.step(); it.getLong(0) }
    }

    @Test
    fun theRefreshWorkerStoresTheUserAndOrganisations() = runBlocking<Unit> {
        val http = credentialsClient()
        val auth = AuthNetworkClient(http)
        val email = Email("alice@acme.example")
        // The shard found for the email is used for the login route and then stored with the
        // session.
        val shard = auth.getShardForEmail(GetShardForEmailRoute, GetShardForEmailRequest(email)).shard
        val response = auth.login(LoginRequestModel(shard), LoginRequest(null, null, email = email, password = Password("correct-horse-7")))
        // Stores organisation, user, email, auth token and shard from the login response as the
        // session the worker will use.
        credentialsDb.credentialsDao().prepareSession(
            CredentialsNetworkModel(response.organizationId, response.userId, response.email, response.authToken, shard))

        val coordinator = SyncCoordinator(Dispatchers.IO, IdentityUserRemoteSource(http), identityDb.identityDao(),
            CredentialRepository(Dispatchers.IO, credentialsDb.credentialsDao()))
        // The Provider hands back the same coordinator on every call.
        val factory = IdentityRefreshWorker_AssistedFactory(Provider { coordinator })
        // One background thread serves as both WorkManager executors, so the work runs off the
        // test thread while the test polls.
        val background = Executors.newSingleThreadExecutor()
        // The database and coordinator set up above must exist before this, since the factory
        // closes over them.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(background).setTaskExecutor(background)
            .setWorkerFactory(object : WorkerFactory() {
                // Returning null for any other class lets WorkManager fall back to its default,
                // reflection-based worker creation.
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                    if (workerClassName == IdentityRefreshWorker::class.java.name) factory.create(appContext, workerParameters) else null
            }).build())
        val request = OneTimeWorkRequest.Builder(IdentityRefreshWorker::class.java).build()
        val work = WorkManager.getInstance(app)
        // get() blocks until the enqueue is recorded, not until the work has run.
        work.enqueue(request).result.get()

        var info = work.getWorkInfoById(request.id).get()
        // A real-time bound: at 50 ms a round, about 300 rounds at most.
        val until = System.currentTimeMillis() + 15_000
        while (!info!!.state.isFinished && System.currentTimeMillis() < until) {
            // WorkManager starts a worker on the main thread.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            // The state is read again each round because WorkInfo is a snapshot.
            info = work.getWorkInfoById(request.id).get()
        }
        // SUCCEEDED rather than any finished state, so a failed or cancelled run fails here.
        assertEquals(WorkInfo.State.SUCCEEDED, info!!.state)
        // Exactly one user row: the signed-in user.
        assertEquals(1L, count("Users"))
        // The organisation count is not fixed, only that at least one was stored.
        assertTrue(count("Organizations") >= 1)
    }
}
