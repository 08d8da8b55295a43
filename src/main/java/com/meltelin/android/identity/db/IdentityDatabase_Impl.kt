/*
 * Concrete Room database over the Organizations and Users tables. It lazily builds one shared
 * SessionMonitor DAO, has no auto-migrations or specs, tracks both tables for invalidation, and
 * delegates schema opening to DatabaseOpenDelegate. That delegate calls back into
 * onConnectionOpened.
 */
package com.meltelin.android.identity.db

import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import app.db.query.SessionMonitor
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST"))
internal class IdentityDatabase_Impl : IdentityDatabase() {
    /**
     * With Kotlin's default synchronized lazy, concurrent first calls still create one
     * SessionMonitor, and every identityDao() call returns that same instance.
     */
    private val identityDao: SessionMonitor by lazy {
        SessionMonitor(this)
    }

    override fun clearAllTables() {
        // The table list must match the one given to the invalidation tracker, so that clearing
        // covers every table observers can watch.
        performClear(false, "Organizations", "Users")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    /**
     * The empty maps mean there are no shadow tables and no views. Only Organizations and Users
     * can be observed.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        LinkedHashMap<String, String>(),
        LinkedHashMap<String, Set<String>>(),
        "Organizations", "Users"
    )

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(
        this
    )

    /** DatabaseOpenDelegate calls this when a connection opens: it starts the invalidation tracker. */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Registers SessionMonitor as needing no type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>().also {
        it.put(SessionMonitor::class, emptyList())
    }

    public override fun identityDao(): SessionMonitor = identityDao
}
