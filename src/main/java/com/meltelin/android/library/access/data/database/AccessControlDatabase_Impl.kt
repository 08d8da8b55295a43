/*
 * Concrete Room database for access control. It builds its one DAO lazily, names the same four
 * tables for clearing and for invalidation tracking, and lists the step-by-step schema migrations.
 * It also declares which type converters the DAO needs and hands connection setup to
 * DatabaseOpenDelegate. No auto-migration specs are required.
 */
package com.meltelin.android.library.access.data.database

import accesscontroldb.AccessControlTypeConverters
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.meltelin.android.library.credentials.data.database.DatabaseMigrations
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import app.intercom2.IntercomDataStore
import kotlin.reflect.KClass

internal class AccessControlDatabase_Impl() : AccessControlDatabase() {
  /**
   * This is built on the first accessControlDao() call and then reused. Kotlin's default
   * synchronized lazy means concurrent first calls still create a single instance.
   */
  private val accessControlDaoLazy: Lazy<IntercomDataStore> = lazy {
    IntercomDataStore(this@AccessControlDatabase_Impl)
  }

  public override fun clearAllTables() {
    // These four table names match those passed in createInvalidationTracker(); keep both lists
    // in step when tables change.
    performClear(false, "AccessControllers", "Doors", "DoorNearbyCameras", "Lockdowns")
  }

  // Migrations between consecutive schema versions.
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _migrations: MutableList<Migration> = mutableListOf()
    // The steps are listed in ascending order, so Room can chain them: a database at version 3
    // would run only the last two to reach version 5.
    _migrations.add(DatabaseMigrations(1, 2, 17))
    _migrations.add(DatabaseMigrations(2, 3, 18))
    _migrations.add(DatabaseMigrations(3, 4, 19))
    _migrations.add(DatabaseMigrations(4, 5, 20))
    return _migrations
  }

  /**
   * Both maps are empty, so there are no shadow tables or views, and changes are tracked only
   * through these four table names.
   */
  public override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, LinkedHashMap<String, String>(), LinkedHashMap<String,
      Set<String>>(), "AccessControllers", "Doors", "DoorNearbyCameras", "Lockdowns")

  public override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

  /** DatabaseOpenDelegate calls this when a connection opens: it starts the invalidation tracker. */
  fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  /**
   * This returns an empty set because no migration asks for an AutoMigrationSpec, which is also
   * why createAutoMigrations ignores its specs map.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    return _autoMigrationSpecs
  }

  // Type converter classes each DAO requires.
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // Only IntercomDataStore is given converters (the Lockdowns timestamps).
    _typeConvertersMap.put(IntercomDataStore::class, listOf(AccessControlTypeConverters::class))
    return _typeConvertersMap
  }

  /**
   * Every call returns the same instance held by accessControlDaoLazy.
   */
  public override fun accessControlDao(): IntercomDataStore = accessControlDaoLazy.value
}
