package com.meltelin.passapp.data.database

import androidx.room.RoomDatabase
import dao.AssociatedCameraDao
import dao.BuildingDao
import dao.CameraDao
import dao.CameraStatusDao
import dao.DebugLogDao
import dao.DeviceDao
import dao.DoorDao
import dao.ElevatorDao
import dao.EngineeringAccessEmailDao
import dao.FavoriteDao
import dao.FeatureFlagDao
import dao.FloorDao
import dao.IntercomDao
import dao.LinkedAccountDao
import dao.OrganizationConfigDao
import dao.SiteStructureDao
import dao.UserGroupDao
import dao.UserProfileDao

/**
 * Room database exposing one accessor per DAO. PassDatabase_Impl implements each accessor with a
 * single lazily created instance.
 */
abstract class PassDatabase : RoomDatabase() {
    abstract fun buildingDao(): BuildingDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun deviceDao(): DeviceDao
    abstract fun cameraDao(): CameraDao
    abstract fun doorDao(): DoorDao
    abstract fun elevatorDao(): ElevatorDao
    abstract fun associatedCameraDao(): AssociatedCameraDao
    abstract fun debugLogDao(): DebugLogDao
    abstract fun featureFlagDao(): FeatureFlagDao
    abstract fun floorDao(): FloorDao
    abstract fun intercomDao(): IntercomDao
    abstract fun linkedAccountDao(): LinkedAccountDao
    abstract fun engineeringAccessEmailDao(): EngineeringAccessEmailDao
    abstract fun organizationConfigDao(): OrganizationConfigDao
    abstract fun userGroupDao(): UserGroupDao
    abstract fun userProfileDao(): UserProfileDao
    abstract fun cameraStatusDao(): CameraStatusDao
    abstract fun siteStructureDao(): SiteStructureDao
}
