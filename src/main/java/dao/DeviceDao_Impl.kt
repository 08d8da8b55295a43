package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of DeviceDao for PassDatabase_Impl.
 */
class DeviceDao_Impl(private val __db: RoomDatabase) : DeviceDao
