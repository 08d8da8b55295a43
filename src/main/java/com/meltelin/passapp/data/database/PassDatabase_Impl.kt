package com.meltelin.passapp.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import dao.AssociatedCameraDao
import dao.AssociatedCameraDao_Impl
import dao.BuildingDao
import dao.BuildingDao_Impl
import dao.CameraDao
import dao.CameraDao_Impl
import dao.CameraStatusDao
import dao.CameraStatusDao_Impl
import dao.DebugLogDao
import dao.DebugLogDao_Impl
import dao.DeviceDao
import dao.DeviceDao_Impl
import dao.DoorDao
import dao.DoorDao_Impl
import dao.ElevatorDao
import dao.ElevatorDao_Impl
import dao.EngineeringAccessEmailDao
import dao.EngineeringAccessEmailDao_Impl
import dao.FavoriteDao
import dao.FavoriteDao_Impl
import dao.FeatureFlagDao
import dao.FeatureFlagDao_Impl
import dao.FloorDao
import dao.FloorDao_Impl
import dao.IntercomDao
import dao.IntercomDao_Impl
import dao.LinkedAccountDao
import dao.LinkedAccountDao_Impl
import dao.OrganizationConfigDao
import dao.OrganizationConfigDao_Impl
import dao.SiteStructureDao
import dao.SiteStructureDao_Impl
import dao.UnlockableDao
import dao.UnlockableDao_Impl
import dao.UserGroupDao
import dao.UserGroupDao_Impl
import dao.UserProfileDao
import dao.UserProfileDao_Impl
import kotlin.reflect.KClass

/**
 * Room implementation of PassDatabase. The table names in clearAllTables and
 * createInvalidationTracker must stay identical and cover every entity table.
 */
class PassDatabase_Impl : PassDatabase() {
    /**
     * Each DAO is built on first access, and there is one per database instance. Kotlin's default
     * lazy is synchronized, so concurrent first calls share one instance.
     */
    val _organizationConfigDao: Lazy<OrganizationConfigDao> = lazy { OrganizationConfigDao_Impl(this) }
    val _linkedAccountDao: Lazy<LinkedAccountDao> = lazy { LinkedAccountDao_Impl(this) }
    val _userProfileDao: Lazy<UserProfileDao> = lazy { UserProfileDao_Impl(this) }
    val _userGroupDao: Lazy<UserGroupDao> = lazy { UserGroupDao_Impl(this) }
    val _buildingDao: Lazy<BuildingDao> = lazy { BuildingDao_Impl(this) }
    val _floorDao: Lazy<FloorDao> = lazy { FloorDao_Impl(this) }
    val _doorDao: Lazy<DoorDao> = lazy { DoorDao_Impl(this) }
    val _elevatorDao: Lazy<ElevatorDao> = lazy { ElevatorDao_Impl(this) }
    val _intercomDao: Lazy<IntercomDao> = lazy { IntercomDao_Impl(this) }
    val _unlockableDao: Lazy<UnlockableDao> = lazy { UnlockableDao_Impl(this) }
    val _cameraStatusDao: Lazy<CameraStatusDao> = lazy { CameraStatusDao_Impl(this) }
    val _favoriteDao: Lazy<FavoriteDao> = lazy { FavoriteDao_Impl(this) }
    val _featureFlagDao: Lazy<FeatureFlagDao> = lazy { FeatureFlagDao_Impl(this) }
    val _engineeringAccessEmailDao: Lazy<EngineeringAccessEmailDao> = lazy { EngineeringAccessEmailDao_Impl(this) }
    val _debugLogDao: Lazy<DebugLogDao> = lazy { DebugLogDao_Impl(this) }
    val _associatedCameraDao: Lazy<AssociatedCameraDao> = lazy { AssociatedCameraDao_Impl(this) }
    val _cameraDao: Lazy<CameraDao> = lazy { CameraDao_Impl(this) }
    val _siteStructureDao: Lazy<SiteStructureDao> = lazy { SiteStructureDao_Impl(this) }
    val _deviceDao: Lazy<DeviceDao> = lazy { DeviceDao_Impl(this) }

    override fun buildingDao(): BuildingDao = _buildingDao.value

    override fun favoriteDao(): FavoriteDao = _favoriteDao.value

    override fun deviceDao(): DeviceDao = _deviceDao.value

    override fun cameraDao(): CameraDao = _cameraDao.value

    override fun doorDao(): DoorDao = _doorDao.value

    override fun elevatorDao(): ElevatorDao = _elevatorDao.value

    override fun associatedCameraDao(): AssociatedCameraDao = _associatedCameraDao.value

    override fun debugLogDao(): DebugLogDao = _debugLogDao.value

    override fun featureFlagDao(): FeatureFlagDao = _featureFlagDao.value

    override fun floorDao(): FloorDao = _floorDao.value

    override fun intercomDao(): IntercomDao = _intercomDao.value

    override fun linkedAccountDao(): LinkedAccountDao = _linkedAccountDao.value

    override fun engineeringAccessEmailDao(): EngineeringAccessEmailDao = _engineeringAccessEmailDao.value

    override fun organizationConfigDao(): OrganizationConfigDao = _organizationConfigDao.value

    override fun userGroupDao(): UserGroupDao = _userGroupDao.value

    override fun userProfileDao(): UserProfileDao = _userProfileDao.value

    /**
     * The first argument tells Room the schema has foreign keys. Only the 17 listed tables are
     * emptied, and observers of them are notified.
     */
    override fun clearAllTables() {
        performClear(
            true, "OrganizationsConfigs", "LinkedAccounts", "UserProfiles", "UserGroups", "Buildings", "Floors",
            "Doors", "Elevators", "Intercoms", "Unlockables", "CameraStatuses", "Favorites", "FeatureFlags",
            "EngineeringAccessEmails", "DebugLogs", "AssociatedCameras", "Cameras"
        )
    }

    /**
     * No auto-migrations exist, so every schema version change needs a migration supplied to the
     * builder.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return ArrayList()
    }

    /**
     * Both maps are empty because the schema has no FTS shadow tables and no views. Observers are
     * notified only for the tables listed here.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(
            this, shadowTablesMap, viewTables, "OrganizationsConfigs", "LinkedAccounts", "UserProfiles",
            "UserGroups", "Buildings", "Floors", "Doors", "Elevators", "Intercoms", "Unlockables", "CameraStatuses",
            "Favorites", "FeatureFlags", "EngineeringAccessEmails", "DebugLogs", "AssociatedCameras", "Cameras"
        )
    }

    /**
     * Creating, validating and migrating the schema on open is delegated to DatabaseOpenDelegate.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseOpenDelegate(this)
    }

    /**
     * The set is empty, so no AutoMigrationSpec has to be passed to the builder.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    /**
     * Every DAO maps to an empty list, so no type converters must be registered on the builder.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        map[OrganizationConfigDao::class] = emptyList()
        map[LinkedAccountDao::class] = emptyList()
        map[UserProfileDao::class] = emptyList()
        map[UserGroupDao::class] = emptyList()
        map[BuildingDao::class] = emptyList()
        map[FloorDao::class] = emptyList()
        map[DoorDao::class] = emptyList()
        map[ElevatorDao::class] = emptyList()
        map[IntercomDao::class] = emptyList()
        map[UnlockableDao::class] = emptyList()
        map[CameraStatusDao::class] = emptyList()
        map[FavoriteDao::class] = emptyList()
        map[FeatureFlagDao::class] = emptyList()
        map[EngineeringAccessEmailDao::class] = emptyList()
        map[DebugLogDao::class] = emptyList()
        map[AssociatedCameraDao::class] = emptyList()
        map[CameraDao::class] = emptyList()
        map[SiteStructureDao::class] = emptyList()
        map[DeviceDao::class] = emptyList()
        return map
    }

    override fun cameraStatusDao(): CameraStatusDao = _cameraStatusDao.value

    override fun siteStructureDao(): SiteStructureDao = _siteStructureDao.value
}
