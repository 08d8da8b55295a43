package com.meltelin.android.identity.db

import app.login4.ResumeAction
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import app.db.query.SessionMonitor
import kotlin.reflect.KClass
import persistence.InvalidationTracker
import storage.OpenDelegate

@Suppress(names = arrayOf("UNCHECKED_CAST"))
internal class IdentityDatabase_Impl : IdentityDatabase() {
    /**
     * Lazy, so a single DAO is built on first use and every identityDao call returns it.
     */
    private val identityDao: SessionMonitor by lazy {
        ResumeAction(this)
    }

    override fun clearAllTables() {
        // These table names must stay the same as those given to the invalidation tracker.
        performClear(*arrayOf("Organizations", "Users"), hasForeignKeys = false)
    }

    /**
     * No automatic migrations are declared, so both this list and the required spec set are empty.
     */
    override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, Any>): List<Any> = ArrayList()

    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        db = this,
        shadowTablesMap = LinkedHashMap<String, String>(),
        viewTables = LinkedHashMap<String, Set<String>>(),
        tableNames = *arrayOf("Organizations", "Users")
    )

    override fun createOpenDelegate(): OpenDelegate = DatabaseOpenDelegate(
        db = this
    )

    override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<*>> = mutableSetOf()

    /**
     * SessionMonitor is registered with no type converters.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>().also {
        it.put(SessionMonitor::class, emptyList())
    }

    public override fun identityDao(): SessionMonitor = identityDao
}
