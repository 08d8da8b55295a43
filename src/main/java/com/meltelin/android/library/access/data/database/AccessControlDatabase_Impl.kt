package com.meltelin.android.library.access.data.database

import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import com.meltelin.android.library.credentials.data.database.Entry
import dao.AlertRuleGroupIdSerializer
import dao.AlertRuleGroupIdSerializer_Impl
import app.intercom2.IntercomDataStore
import dao.IntercomDataStore_Impl
import app.intercom2.RegistrationLogger
import dao.RegistrationLogger_Impl
import helpers.FlowHelper
import app.json.InstantJsonCodec
import kotlin.reflect.KClass
import lists.ClassLists
import app.access.f_2

internal class AccessControlDatabase_Impl() : AccessControlDatabase() {
  /**
   * Each DAO is built on first use and then reused; lazy is synchronized by default, so concurrent
   * callers share one instance.
   */
  private val doorDao: Lazy<AlertRuleGroupIdSerializer> = lazy {
    AlertRuleGroupIdSerializer_Impl(this@AccessControlDatabase_Impl)
  }

  private val cameraDao: Lazy<RegistrationLogger> = lazy {
    RegistrationLogger_Impl(this@AccessControlDatabase_Impl)
  }

  private val accessControlDaoLazy: Lazy<IntercomDataStore> = lazy {
    IntercomDataStore_Impl(this@AccessControlDatabase_Impl)
  }

  public override fun d() {
    // These four table names match those passed in f(); keep both lists in step when tables
    // change.
    u(arrayOf("AccessControllers", "Doors", "DoorNearbyCameras", "Lockdowns"), false)
  }

  // Migrations between consecutive schema versions.
  public override fun e(autoMigrationSpecs: LinkedHashMap<*, *>): List<Entry> {
    val _migrations: MutableList<Entry> = mutableListOf()
    // Each entry's first number equals the previous entry's second, chaining versions 1 through 5;
    // a gap would leave that step with no migration.
    _migrations.add(Entry(1, 2, 17))
    _migrations.add(Entry(2, 3, 18))
    _migrations.add(Entry(3, 4, 19))
    _migrations.add(Entry(4, 5, 20))
    return _migrations
  }

  public override fun f(): f_2 =
      f_2(this, LinkedHashMap<String, Set<String>>(), LinkedHashMap<String,
      Set<String>>(), "AccessControllers", "Doors", "DoorNearbyCameras", "Lockdowns")

  public override fun g(): e5.f_2 = DatabaseOpenDelegate(this)

  public override fun m(): Set<KClass<*>> {
    // The set stays empty, so no auto-migration classes are registered.
    val _autoMigrationSpecs: MutableSet<KClass<*>> = LinkedHashSet()
    return _autoMigrationSpecs
  }

  // Type converter classes each DAO requires.
  public override fun o(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(AlertRuleGroupIdSerializer::class, ClassLists.EMPTY)
    _typeConvertersMap.put(RegistrationLogger::class, ClassLists.EMPTY)
    // Only IntercomDataStore is given converters; the other two DAOs map to an empty list.
    _typeConvertersMap.put(IntercomDataStore::class,
        FlowHelper.serializerFor(InstantJsonCodec::class))
    return _typeConvertersMap
  }

  public override fun accessControlDao(): IntercomDataStore = accessControlDaoLazy.value
}
