/*
 * Concrete Room database that builds its two DAOs lazily, clears and tracks the CameraFeatures and
 * ThirdPartyCameras tables, and registers one auto-migration from schema 1 to 2. Opening is handed
 * to DatabaseOpenDelegate, and the invalidation tracker created here is started from
 * onConnectionOpened.
 */
package com.meltelin.android.library.camera.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.meltelin.android.library.credentials.data.database.DatabaseMigrations
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import dao.FeaturesDao
import dao.FeaturesDao_Impl
import dao.ThirdPartyCamerasDao
import dao.ThirdPartyCamerasDao_Impl
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
internal class CameraApiDatabase_Impl : CameraApiDatabase() {
  /**
   * Lazy so each DAO is built once, on first access, and then shared; Kotlin's default lazy is
   * synchronized, so concurrent first calls still get one instance.
   */
  private val featuresDao: Lazy<FeaturesDao> = lazy { FeaturesDao_Impl(this) }

  private val thirdPartyCamerasDao: Lazy<ThirdPartyCamerasDao> = lazy {
      ThirdPartyCamerasDao_Impl(this) }

  public override fun clearAllTables() {
    // False tells Room these tables have no foreign keys, so no constraint handling is needed
    // while clearing.
    super.performClear(false, "CameraFeatures", "ThirdPartyCameras")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenDelegate(this)

  /** DatabaseOpenDelegate calls this when a connection opens: it starts the invalidation tracker. */
  fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Empty shadow-table and view maps mean only these two tables are watched; a new table must be
    // added here and in clearAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CameraFeatures", "ThirdPartyCameras")
  }

  /**
   * Builds a fresh list on each call; the specs map goes unused because no auto-migration spec
   * classes are required.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrationList: MutableList<Migration> = mutableListOf()
    // Auto-migration from schema version 1 to 2
    _autoMigrationList.add(DatabaseMigrations(1, 2, 22))
    return _autoMigrationList
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Both DAOs are registered with no type converters.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FeaturesDao::class, emptyList())
    _typeConvertersMap.put(ThirdPartyCamerasDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the same lazily created instance on every call.
   */
  public override fun featuresDao(): FeaturesDao = featuresDao.value

  public override fun thirdPartyCamerasDao(): ThirdPartyCamerasDao = thirdPartyCamerasDao.value
}
