package com.meltelin.passapp.jobs

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.credentials2.CredentialRepository
import app.sync2.SyncCoordinator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.BackendStandIn

/**
 * A session the stand-in ends (issue 11, jobs 2 and 4), from the program's start: the app's next
 * call is answered 401, so the Auth plugin's response step (IdentityRefreshScheduler) takes the
 * credentials off (logout), AuthSdkInitializer's purge empties the databases, and the unique
 * expedited IdentityRefreshWorker runs.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {

    @Test
    fun anEndedSessionSignsOutPurgesAndRefreshes() {
        val backend = BackendStandIn().start().pointAppHere()
        try {
            val graph = startUp()
            val token = graph.signIn("alice@acme.example", "correct-horse-7")
            val identity = graph.connectionPool.get()
            waitUntil("alice's identity") { rows(identity, "Users").size == 1 }

            backend.state.sessions.getValue(token).revoked = true
            // The app's identity refresh calls the stand-in with the ended session.
            runBlocking { runCatching { (graph.routeTable.get() as SyncCoordinator).publishOrganization() } }

            val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            waitUntil("the sign-out, the purge and the refresh worker") {
                rows(identity, "Users").isEmpty() &&
                    work.getWorkInfosForUniqueWork("IdentityRefreshWorker").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED
            }
            assertNull(runBlocking { (graph.userSessionProvider.get() as CredentialRepository).activeCredentials.first() })
        } finally {
            backend.close()
        }
    }
}
