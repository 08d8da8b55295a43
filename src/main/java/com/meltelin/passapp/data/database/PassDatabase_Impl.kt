package com.meltelin.passapp.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import app.camera.AssociatedCamerasDeleter
import app.camera.SiteStore
import app.camera.IntercomCameraCleaner
import app.camera.CameraStore
import app.camera.DoorStore
import app.camera.DeviceWriter
import app.camera.AlertStore
import app.camera.RetryClientBundle
import app.camera.CameraLinkCleaner
import app.camera.TimerBundle
import app.camera.CameraAssociationRemover
import app.camera.ScheduledRetryBundle
import app.camera.IntercomRepository
import app.camera.ClientBackoffBundle
import app.camera.OrganizationConfigRepository
import app.camera.SiteStructureLoader
import app.camera.IntercomStore
import app.camera.UserProfileStore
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
    val _organizationConfigDao: Lazy<OrganizationConfigRepository> = lazy { OrganizationConfigRepository(this) }
    val _linkedAccountDao: Lazy<ClientBackoffBundle> = lazy { ClientBackoffBundle(this) }
    val _userProfileDao: Lazy<UserProfileStore> = lazy { UserProfileStore(this) }
    val _userGroupDao: Lazy<IntercomStore> = lazy { IntercomStore(this) }
    val _buildingDao: Lazy<SiteStore> = lazy { SiteStore(this) }
    val _floorDao: Lazy<ScheduledRetryBundle> = lazy { ScheduledRetryBundle(this) }
    val _doorDao: Lazy<AlertStore> = lazy { AlertStore(this) }
    val _elevatorDao: Lazy<RetryClientBundle> = lazy { RetryClientBundle(this) }
    val _intercomDao: Lazy<IntercomRepository> = lazy { IntercomRepository(this) }
    val _unlockableDao: Lazy<DeviceWriter> = lazy { DeviceWriter(this) }
    val _cameraStatusDao: Lazy<CameraStore> = lazy { CameraStore(this) }
    val _favoriteDao: Lazy<TimerBundle> = lazy { TimerBundle(this) }
    val _featureFlagDao: Lazy<CameraAssociationRemover> = lazy { CameraAssociationRemover(this) }
    val _engineeringAccessEmailDao: Lazy<CameraLinkCleaner> = lazy { CameraLinkCleaner(this) }
    val _debugLogDao: Lazy<DoorStore> = lazy { DoorStore(this) }
    val _associatedCameraDao: Lazy<AssociatedCamerasDeleter> = lazy { AssociatedCamerasDeleter(this) }
    val _cameraDao: Lazy<IntercomCameraCleaner> = lazy { IntercomCameraCleaner(this) }
    val _siteStructureDao: Lazy<SiteStructureLoader> = lazy { SiteStructureLoader(this) }
    val _deviceDao: Lazy<DeviceWriter> = lazy { DeviceWriter(this) }

    override fun buildingDao(): SiteStore = _buildingDao.value

    override fun favoriteDao(): TimerBundle = _favoriteDao.value

    override fun deviceDao(): DeviceWriter = _deviceDao.value

    override fun cameraDao(): IntercomCameraCleaner = _cameraDao.value

    override fun doorDao(): AlertStore = _doorDao.value

    override fun elevatorDao(): RetryClientBundle = _elevatorDao.value

    override fun associatedCameraDao(): AssociatedCamerasDeleter = _associatedCameraDao.value

    override fun debugLogDao(): DoorStore = _debugLogDao.value

    override fun featureFlagDao(): CameraAssociationRemover = _featureFlagDao.value

    override fun floorDao(): ScheduledRetryBundle = _floorDao.value

    override fun intercomDao(): IntercomRepository = _intercomDao.value

    override fun linkedAccountDao(): ClientBackoffBundle = _linkedAccountDao.value

    override fun engineeringAccessEmailDao(): CameraLinkCleaner = _engineeringAccessEmailDao.value

    override fun organizationConfigDao(): OrganizationConfigRepository = _organizationConfigDao.value

    override fun userGroupDao(): IntercomStore = _userGroupDao.value

    override fun userProfileDao(): UserProfileStore = _userProfileDao.value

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
        map[OrganizationConfigRepository::class] = emptyList()
        map[ClientBackoffBundle::class] = emptyList()
        map[UserProfileStore::class] = emptyList()
        map[IntercomStore::class] = emptyList()
        map[SiteStore::class] = emptyList()
        map[ScheduledRetryBundle::class] = emptyList()
        map[AlertStore::class] = emptyList()
        map[RetryClientBundle::class] = emptyList()
        map[IntercomRepository::class] = emptyList()
        map[DeviceWriter::class] = emptyList()
        map[CameraStore::class] = emptyList()
        map[TimerBundle::class] = emptyList()
        map[CameraAssociationRemover::class] = emptyList()
        map[CameraLinkCleaner::class] = emptyList()
        map[DoorStore::class] = emptyList()
        map[AssociatedCamerasDeleter::class] = emptyList()
        map[IntercomCameraCleaner::class] = emptyList()
        map[SiteStructureLoader::class] = emptyList()
        map[DeviceWriter::class] = emptyList()
        return map
    }

    override fun cameraStatusDao(): CameraStore = _cameraStatusDao.value

    override fun siteStructureDao(): SiteStructureLoader = _siteStructureDao.value
}
