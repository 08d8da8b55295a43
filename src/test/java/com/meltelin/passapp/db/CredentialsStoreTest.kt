/*
 * Builds the four Room databases in memory, as the app's graph hands them out, and tests two
 * things over the same credentials database. First, CredentialsDataStoreMigration moves a set of
 * preference entries into it, and CredentialRepository's activeCredentials flow then reports them.
 * Second, with credentials and rows present in the access-control and E2EE databases,
 * ClearDatabasesOnLogoutUseCase is left running while the active credentials are cleared, and
 * every table checked must end up empty. Each test gets new databases, closed in close().
 */
package com.meltelin.passapp.db

import accesscontroldb.AccessControlTypeConverters
import android.content.Context
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.credentials2.CredentialRepository
import app.e2ee.E2EEKey
import authstartup.ClearDatabasesOnLogoutUseCase
import com.meltelin.android.identity.db.IdentityDatabase
import com.meltelin.android.library.access.data.database.AccessControlDatabase
import com.meltelin.android.library.common.models.LockdownId
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.credentials.data.database.CredentialsDataStoreMigration
import com.meltelin.android.library.credentials.data.database.CredentialsDatabase
import com.meltelin.android.library.e2ee.api.E2EEDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import lockdown.LockdownDatabaseModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The credentials database as the graph builds it: the old preference credentials move into it
 * (CredentialsDataStoreMigration, the active credentials through ShardRepository), and when the
 * session ends ClearDatabasesOnLogoutUseCase wipes every database.
 */
@RunWith(RobolectricTestRunner::class)
class CredentialsStoreTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * The credentials database that the migration writes, the repository reads and the logout
     * wipes.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, CredentialsDatabase::class.java).build()
    private val repository = CredentialRepository(Dispatchers.IO, db.credentialsDao())
    /**
     * Shared by the migration and the access-control type converters.
     */
    private val json = Json { explicitNulls = false }
    // The four databases ServiceFactory hands ClearDatabasesOnLogoutUseCase (bindings 36, 37, 39, 40).
    private val access = Room.inMemoryDatabaseBuilder(app, AccessControlDatabase::class.java)
        .addTypeConverter(AccessControlTypeConverters(json)).build()
    private val e2ee = Room.inMemoryDatabaseBuilder(app, E2EEDatabase::class.java).build()
    private val identity = Room.inMemoryDatabaseBuilder(app, IdentityDatabase::class.java).build()
    /**
     * The old preferences: IDs, email, token and the shard as JSON, whose domain us.example
     * becomes the shard domain of the active credentials.
     */
    private val stored = mutablePreferencesOf(
        CredentialsDataStoreMigration.organizationIdKey to "org-acme",
        CredentialsDataStoreMigration.userIdKey to "user-alice",
        CredentialsDataStoreMigration.emailKey to "alice@acme.example",
        CredentialsDataStoreMigration.authTokenKey to "token-1",
        CredentialsDataStoreMigration.shardKey to
            """{"shardName":"us","shardReadableName":"United States","hostMetadata":{"domain":"us.example"}}""",
    )

    @After
    fun close() = listOf(db, access, e2ee, identity).forEach { it.close() }

    /**
     * Counts a table's rows with raw SQL; the name is quoted in backticks, and the statement is
     * stepped to its single row before reading.
     */
    private suspend fun count(database: RoomDatabase, table: String) = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM `$table`").use { it.step(); it.getLong(0) }
    }

    @Test
    fun migrationKeepsTheActiveCredentialsAndDropsThePreferences() = runBlocking {
        val migration = CredentialsDataStoreMigration(db.credentialsDao(), json)
        // The preferences hold credentials, so the migration asks to run.
        assertTrue(migration.shouldMigrate(stored))
        // migrate returns the preferences left after the move.
        val left = migration.migrate(stored)

        // activeCredentials may first emit null; first { it != null } waits for the migrated row,
        // and the timeout turns a hang into a failure after 10 s.
        val active = withTimeout(10_000) { repository.activeCredentials.first { it != null } }!!
        assertEquals("org-acme", active.organizationId.value)
        assertEquals("alice@acme.example", active.email.value)
        assertEquals("us.example", active.shard.domain.value)
        // No preferences are left, so shouldMigrate is false and the migration does not run a
        // second time.
        assertTrue(left.asMap().isEmpty())
        assertFalse(migration.shouldMigrate(left))
    }

    @Test
    fun anEndedSessionWipesTheDatabases() = runBlocking {
        CredentialsDataStoreMigration(db.credentialsDao(), json).migrate(stored)
        // Waits for the credentials, so the session is signed in before the wipe starts.
        withTimeout(10_000) { repository.activeCredentials.first { it != null } }
        val lockdown = LockdownDatabaseModel(LockdownId("ld-1"), OrganizationId("org-acme"), Instant.parse("2026-12-01T08:00:00Z"), null, true, "Fire", null)
        access.accessControlDao().replaceLockdowns("org-acme", listOf(lockdown))
        e2ee.e2eeKeyDao().saveKey(E2EEKey("password_org-acme_", byteArrayOf(1, 2, 3)))
        // These rows exist before the logout, so the zeros at the end come from the wipe.
        assertEquals(1L, count(access, "Lockdowns"))
        assertEquals(1L, count(e2ee, "E2EEKeys"))
        val databases = setOf<RoomDatabase>(db, access, e2ee, identity)
        // On IO, the use case is invoked and returns a flow; first() completes at its first
        // emission, which the test expects once the session ends.
        val wiped = async(Dispatchers.IO) { ClearDatabasesOnLogoutUseCase(Dispatchers.IO, databases, repository)().first() }
        // Let the use case see the signed-in state before the session ends.
        delay(1_000)
        // Clearing the active credentials is how the session ends in this test.
        db.credentialsDao().clearActiveCredentials()
        withTimeout(10_000) { wiped.await() }

        // No active credentials are left, and the shard, lockdown and key rows are gone from their
        // databases.
        assertNull(repository.activeCredentials.first())
        assertEquals(0L, count(db, "Shards"))
        assertEquals(0L, count(access, "Lockdowns"))
        assertEquals(0L, count(e2ee, "E2EEKeys"))
    }
}
