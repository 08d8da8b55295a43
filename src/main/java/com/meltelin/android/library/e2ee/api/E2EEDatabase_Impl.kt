/*
 * Room database implementation over one table, E2EEKeys. It lazily creates one E2EEKeyDao as its
 * DAO. It reuses DatabaseOpenDelegate from the credentials database package to set up connections.
 * It declares no type converters beyond the DAO entry, no auto-migration specs and no migrations.
 */
package com.meltelin.android.library.e2ee.api

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.e2ee.E2EEKeyDao
import kotlin.reflect.KClass

class E2EEDatabase_Impl : E2EEDatabase() {
    /**
     * Builds a single E2EEKeyDao per database instance on the first e2eeKeyDao call.
     */
    private val e2eeKeyDaoLazy = lazy { E2EEKeyDao(this) }

    /**
     * Changes to E2EEKeys notify the observers of that table name.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "E2EEKeys")

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

    /** DatabaseOpenDelegate calls this when a connection opens: it starts the invalidation tracker. */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    public override fun clearAllTables() = performClear(false, "E2EEKeys")

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mutableMapOf<KClass<*>, List<KClass<*>>>(E2EEKeyDao::class to listOf()) as Map<KClass<*>, List<KClass<*>>>

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Returns an empty list, so Room has no automatic migrations for this database.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    override fun e2eeKeyDao(): E2EEKeyDao = e2eeKeyDaoLazy.value

}
