/*
 * Room database implementation over the Credentials, ActiveCredentials and Shards tables. It
 * lazily creates one ShardRepository as its DAO, passes connection setup to DatabaseOpenDelegate,
 * and supplies the list of migrations Room applies. The same three table names appear in both the
 * invalidation tracker and clearAllTables.
 */
package com.meltelin.android.library.credentials.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.credentials.ShardRepository
import kotlin.reflect.KClass

class CredentialsDatabase_Impl : CredentialsDatabase() {
    /**
     * Builds a single repository per database instance on the first credentialsDao call.
     */
    private val credentialsDaoLazy = lazy { ShardRepository(this) }

    /**
     * Observers of these three table names are notified when their rows change, so the names must
     * match the schema's tables.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "Credentials", "ActiveCredentials", "Shards")

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    /** DatabaseOpenDelegate calls this when a connection opens: it starts the invalidation tracker. */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    public override fun clearAllTables() = performClear(false, "Credentials", "ActiveCredentials", "Shards")

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>(ShardRepository::class to listOf()) as Map<KClass<*>, List<KClass<*>>>

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * The autoMigrationSpecs argument is ignored because getRequiredAutoMigrationSpecClasses
     * declares none. Room receives these DatabaseMigrations and SchemaMigration objects in the
     * order listed.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf(
        DatabaseMigrations(1, 2, 4),
        DatabaseMigrations(2, 3, 5),
        DatabaseMigrations(3, 4, 6),
        DatabaseMigrations(6, 7, 7),
        DatabaseMigrations(7, 8, 8),
        SchemaMigration(1),
        DatabaseMigrations(10, 11, 3),
        SchemaMigration(0)
    )

    /**
     * Returns the same lazily built repository on every call.
     */
    override fun credentialsDao(): ShardRepository = credentialsDaoLazy.value
}
