/*
 * Implements PassDatabase by building each DAO on demand through DaoProvider and caching it in a
 * lazy field, so every accessor returns one instance for the life of the database. It also
 * supplies what Room asks of a database: the tables to clear, the tables the invalidation tracker
 * watches, an empty set of auto-migrations and type converters, and the open delegate.
 * DatabaseOpenDelegate calls back into onConnectionOpened, which starts invalidation tracking on
 * the new connection. The clear list and the tracker list name the same seventeen tables in the
 * same order.
 */
package com.meltelin.passapp.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database.DaoProvider
import app.camera.AlertStore
import app.camera.AssociatedCamerasDeleter
import app.camera.CameraAssociationRemover
import app.camera.CameraLinkCleaner
import app.camera.CameraStore
import app.camera.ClientBackoffBundle
import app.camera.DeviceWriter
import app.camera.DoorStore
import app.camera.IntercomCameraCleaner
import app.camera.IntercomRepository
import app.camera.IntercomStore
import app.camera.OrganizationConfigRepository
import app.camera.RetryClientBundle
import app.camera.ScheduledRetryBundle
import app.camera.SiteStore
import app.camera.SiteStructureLoader
import app.camera.TimerBundle
import app.camera.UserProfileStore
import com.meltelin.android.library.credentials.data.database.DatabaseOpenDelegate
import kotlin.reflect.KClass

class PassDatabase_Impl : PassDatabase() {
    /**
     * Each field passes a different integer to DaoProvider and casts the result to the field's
     * type, so each integer must yield that type or the first access throws ClassCastException.
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance per database.
     */
    val _organizationConfigDao: Lazy<OrganizationConfigRepository> = lazy { DaoProvider(this, 0).invoke() as OrganizationConfigRepository }
    val _linkedAccountDao: Lazy<ClientBackoffBundle> = lazy { DaoProvider(this, 1).invoke() as ClientBackoffBundle }
    val _userProfileDao: Lazy<UserProfileStore> = lazy { DaoProvider(this, 2).invoke() as UserProfileStore }
    val _userGroupDao: Lazy<IntercomStore> = lazy { DaoProvider(this, 3).invoke() as IntercomStore }
    val _buildingDao: Lazy<SiteStore> = lazy { DaoProvider(this, 4).invoke() as SiteStore }
    val _floorDao: Lazy<ScheduledRetryBundle> = lazy { DaoProvider(this, 5).invoke() as ScheduledRetryBundle }
    val _doorDao: Lazy<AlertStore> = lazy { DaoProvider(this, 6).invoke() as AlertStore }
    val _elevatorDao: Lazy<RetryClientBundle> = lazy { DaoProvider(this, 7).invoke() as RetryClientBundle }
    val _intercomDao: Lazy<IntercomRepository> = lazy { DaoProvider(this, 8).invoke() as IntercomRepository }
    /**
     * The indices are not in declaration order: 10 serves the camera-status store, 12 the
     * site-structure store and 9 the device store. Across the eighteen fields each integer from 0
     * to 17 appears exactly once.
     */
    val _cameraStatusDao: Lazy<CameraStore> = lazy { DaoProvider(this, 10).invoke() as CameraStore }
    val _favoriteDao: Lazy<TimerBundle> = lazy { DaoProvider(this, 13).invoke() as TimerBundle }
    val _featureFlagDao: Lazy<CameraAssociationRemover> = lazy { DaoProvider(this, 11).invoke() as CameraAssociationRemover }
    val _engineeringAccessEmailDao: Lazy<CameraLinkCleaner> = lazy { DaoProvider(this, 14).invoke() as CameraLinkCleaner }
    val _debugLogDao: Lazy<DoorStore> = lazy { DaoProvider(this, 15).invoke() as DoorStore }
    val _associatedCameraDao: Lazy<AssociatedCamerasDeleter> = lazy { DaoProvider(this, 16).invoke() as AssociatedCamerasDeleter }
    val _cameraDao: Lazy<IntercomCameraCleaner> = lazy { DaoProvider(this, 17).invoke() as IntercomCameraCleaner }
    val _siteStructureDao: Lazy<SiteStructureLoader> = lazy { DaoProvider(this, 12).invoke() as SiteStructureLoader }
    val _deviceDao: Lazy<DeviceWriter> = lazy { DaoProvider(this, 9).invoke() as DeviceWriter }

    /**
     * Each accessor reads .value, which builds the DAO on the first call and returns the cached
     * one afterwards.
     */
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
     * The true argument tells Room the schema uses foreign keys. The names must match the schema's
     * table names exactly; a table added to the schema belongs in this list and in the tracker
     * list below.
     */
    override fun clearAllTables() {
        performClear(
            true, "OrganizationsConfigs", "LinkedAccounts", "UserProfiles", "UserGroups", "Buildings", "Floors",
            "Doors", "Elevators", "Intercoms", "Unlockables", "CameraStatuses", "Favorites", "FeatureFlags",
            "EngineeringAccessEmails", "DebugLogs", "AssociatedCameras", "Cameras"
        )
    }

    /**
     * No auto-migrations are generated, so schema changes depend on migrations supplied elsewhere
     * when the database is built.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        return ArrayList()
    }

    /**
     * Both maps are empty: no tables are mapped to shadow tables and no views map to underlying
     * tables, so only the listed tables trigger invalidation.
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
     * Opening, creating and validating the schema are handed to DatabaseOpenDelegate, which
     * receives this database.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        return DatabaseOpenDelegate(this)
    }

    /** DatabaseOpenDelegate calls this when a connection opens: it starts the invalidation tracker. */
    fun onConnectionOpened(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * An empty set means no AutoMigrationSpec classes must be supplied when the database is built.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    /**
     * Every DAO type maps to an empty list, meaning none of them needs a type converter. The keys
     * cover the same eighteen types as the lazy fields.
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

    /**
     * Like the accessors above, these two return the cached DAO from their lazy fields.
     */
    override fun cameraStatusDao(): CameraStore = _cameraStatusDao.value

    override fun siteStructureDao(): SiteStructureLoader = _siteStructureDao.value
}
