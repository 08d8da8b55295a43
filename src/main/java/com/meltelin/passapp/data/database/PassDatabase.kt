/*
 * Declares the Room database as a set of abstract store accessors, one per DAO type, with no state
 * of its own. PassDatabase_Impl overrides every accessor to return a single lazily built instance.
 * Callers reach each store only through these methods.
 */
package com.meltelin.passapp.data.database

import androidx.room.RoomDatabase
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

/**
 * Room database exposing one accessor per DAO (the stores of app.camera, built by DaoProvider).
 * PassDatabase_Impl implements each accessor with a single lazily created instance.
 */
abstract class PassDatabase : RoomDatabase() {
    /**
     * Each accessor here is overridden in PassDatabase_Impl by a lazy field cast to the same type.
     * Changing a return type here means changing that field and its DaoProvider index together, or
     * the cast fails on first access.
     */
    abstract fun buildingDao(): SiteStore
    abstract fun favoriteDao(): TimerBundle
    abstract fun deviceDao(): DeviceWriter
    abstract fun cameraDao(): IntercomCameraCleaner
    abstract fun doorDao(): AlertStore
    abstract fun elevatorDao(): RetryClientBundle
    abstract fun associatedCameraDao(): AssociatedCamerasDeleter
    abstract fun debugLogDao(): DoorStore
    abstract fun featureFlagDao(): CameraAssociationRemover
    abstract fun floorDao(): ScheduledRetryBundle
    abstract fun intercomDao(): IntercomRepository
    abstract fun linkedAccountDao(): ClientBackoffBundle
    abstract fun engineeringAccessEmailDao(): CameraLinkCleaner
    abstract fun organizationConfigDao(): OrganizationConfigRepository
    abstract fun userGroupDao(): IntercomStore
    abstract fun userProfileDao(): UserProfileStore
    abstract fun cameraStatusDao(): CameraStore
    abstract fun siteStructureDao(): SiteStructureLoader
}
