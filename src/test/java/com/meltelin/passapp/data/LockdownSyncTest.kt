package com.meltelin.passapp.data

import accesscontroldb.AccessControlTypeConverters
import android.content.Context
import androidx.room.Room
import androidx.room.util.performSuspending
import org.robolectric.RuntimeEnvironment
import app.continuation2.LockdownClient
import app.coroutine2.LockdownRepository
import app.credentials2.CredentialRepository
import app.credentials2.syncSession
import app.database.credentials.Credential
import app.database.credentials.CredentialWithShard
import app.database.credentials.ShardEntity
import app.sync.MirrorValidateRequest
import app.sync3.LockdownCommand
import com.meltelin.android.library.access.data.database.AccessControlDatabase
import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.models.ShardDomain
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.models.ShardReadableName
import com.meltelin.android.library.credentials.data.database.CredentialsDatabase
import com.meltelin.passapp.backend.standInClient
import com.meltelin.passapp.network.api.AppLockdownApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.LockdownRepositoryHolder
import stubs.BackendStandIn

/**
 * Job 35 through the repositories: signed in as alice of org-acme, LockdownCommand triggers a
 * seeded lockdown at the stand-in, and LockdownRepository's sync stores the organisation's
 * lockdowns, the triggered one enabled, in the access-control database.
 */
@RunWith(RobolectricTestRunner::class)
class LockdownSyncTest {
    @Test
    fun triggeredLockdownIsRecordedAndSyncedAsEnabled() = runBlocking {
        BackendStandIn().start().pointAppHere().use { backend ->
            val context: Context = RuntimeEnvironment.getApplication()
            val client = standInClient(backend)
            val alice = backend.state.userByEmail("alice@acme.example")!!
            val credentials = CredentialRepository(
                Dispatchers.IO,
                Room.inMemoryDatabaseBuilder(context, CredentialsDatabase::class.java).build().credentialsDao(),
            )
            val shard = ShardEntity(ShardName("prod-a"), ShardReadableName("Production A"), null, ShardDomain("shard-a.vendor.example"))
            // Stores alice's credential with its shard in the credentials repository before the
            // command, which is built over that repository.
            syncSession(credentials, CredentialWithShard(Credential("org-acme", alice.userId, alice.email, "token", "prod-a"), shard),
                object : MirrorValidateRequest {})

            // The holder gets a dispatcher, the lockdown API and the credentials; execute() sends
            // the trigger for ld-acme-depot.
            LockdownCommand(LockdownRepositoryHolder(Dispatchers.IO, AppLockdownApi(client), credentials), LockdownId("ld-acme-depot"), 1)
                .execute()
            assertTrue(backend.isLockdownEnabled("ld-acme-depot"))

            // Built with an instance of the access-control type converters added, as
            // CredentialsStoreTest also builds it.
            val database = Room.inMemoryDatabaseBuilder(context, AccessControlDatabase::class.java)
                .addTypeConverter(AccessControlTypeConverters(Json)).build()
            LockdownRepository(Dispatchers.IO, LockdownClient(client), database.accessControlDao()).fetchLockdowns("org-acme")
            // A read-only query outside a transaction, giving one pair per row: the lockdown ID,
            // and enabled read as true when the integer is not 0.
            val stored = performSuspending(database, true, false) { connection ->
                connection.prepare("SELECT lockdownId, enabled FROM Lockdowns ORDER BY lockdownId").use { statement ->
                    buildList { while (statement.step()) add(statement.getText(0) to (statement.getLong(1) != 0L)) }
                }
            }
            // Both of the organisation's seeded lockdowns are stored, ordered by ID, and only the
            // triggered one is enabled.
            assertEquals(listOf("ld-acme-all" to false, "ld-acme-depot" to true), stored)
        }
    }
}
