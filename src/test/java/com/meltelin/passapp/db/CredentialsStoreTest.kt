package com.meltelin.passapp.db

import android.content.Context
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.credentials2.CredentialRepository
import authstartup.ClearDatabasesOnLogoutUseCase
import com.meltelin.android.library.credentials.data.database.CredentialsDataStoreMigration
import com.meltelin.android.library.credentials.data.database.CredentialsDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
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
    private val db = Room.inMemoryDatabaseBuilder(app, CredentialsDatabase::class.java).build()
    private val repository = CredentialRepository(Dispatchers.IO, db.credentialsDao())
    private val json = Json { explicitNulls = false }
    private val stored = mutablePreferencesOf(
        CredentialsDataStoreMigration.organizationIdKey to "org-acme",
        CredentialsDataStoreMigration.userIdKey to "user-alice",
        CredentialsDataStoreMigration.emailKey to "alice@acme.example",
        CredentialsDataStoreMigration.authTokenKey to "token-1",
        CredentialsDataStoreMigration.shardKey to
            """{"shardName":"us","shardReadableName":"United States","hostMetadata":{"domain":"us.example"}}""",
    )

    @After
    fun close() = db.close()

    private suspend fun count(database: RoomDatabase, table: String) = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT COUNT(*) FROM `$table`").use { it.step(); it.getLong(0) }
    }

    @Test
    fun migrationKeepsTheActiveCredentialsAndDropsThePreferences() = runBlocking {
        val migration = CredentialsDataStoreMigration(db.credentialsDao(), json)
        assertTrue(migration.shouldMigrate(stored))
        val left = migration.migrate(stored)

        val active = withTimeout(10_000) { repository.activeCredentials.first { it != null } }!!
        assertEquals("org-acme", active.organizationId.value)
        assertEquals("alice@acme.example", active.email.value)
        assertEquals("us.example", active.shard.domain.value)
        assertTrue(left.asMap().isEmpty())
        assertFalse(migration.shouldMigrate(left))
    }

    @Test
    fun anEndedSessionWipesTheDatabases() = runBlocking {
        CredentialsDataStoreMigration(db.credentialsDao(), json).migrate(stored)
        withTimeout(10_000) { repository.activeCredentials.first { it != null } }
        val wiped = async(Dispatchers.IO) { ClearDatabasesOnLogoutUseCase(Dispatchers.IO, setOf(db), repository)().first() }
        // Let the use case see the signed-in state before the session ends.
        delay(1_000)
        db.credentialsDao().clearActiveCredentials()
        withTimeout(10_000) { wiped.await() }

        assertNull(repository.activeCredentials.first())
        assertEquals(0L, count(db, "Shards"))
    }
}
