/*
 * Implements the intercom Room database over a single table, Intercoms. createOpenDelegate hands
 * connection setup to DatabaseOpenDelegate, which calls back through onConnectionOpened. The
 * invalidation tracker and table clearing both name Intercoms, so renaming that table means
 * changing both places.
 */
package com.meltelin.android.library.intercom.api.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.meltelin.android.library.credentials.data.database.DatabaseMigrations
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import androidx.sqlite.SQLiteConnection
import app.camera.IntercomRepository
import intercom.JsonHolder
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
internal class IntercomApiDatabase_Impl : IntercomApiDatabase() {
  /**
   * Built on the first read of intercomDao and then reused. Kotlin's lazy synchronizes by default,
   * so concurrent first reads still get a single instance.
   */
  private val daoLazy: Lazy<IntercomRepository> = lazy {
    IntercomRepository(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return DatabaseOpenDelegate(this)
  }

  /** DatabaseOpenDelegate calls this when a connection opens: it starts the invalidation tracker. */
  fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  /**
   * No shadow tables or views are registered, so Intercoms is the only table observed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Intercoms")
  }

  public override fun clearAllTables() {
    super.performClear(false, "Intercoms")
  }

  /**
   * Room checks that a JsonHolder converter is supplied for IntercomRepository when the database
   * is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(IntercomRepository::class, listOf(JsonHolder::class))
    return _typeConvertersMap
  }

  /**
   * The set is empty, so the builder needs no auto-migration spec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: LinkedHashSet<KClass<out AutoMigrationSpec>> =
        LinkedHashSet<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * The supplied spec map is never read. One DatabaseMigrations object is returned, with its
   * arguments passed as they stand.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(DatabaseMigrations(1, 2, 21))
    return _autoMigrations
  }

  override val intercomDao: IntercomRepository
    get() = daoLazy.value
}
