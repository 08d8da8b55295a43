package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of CameraStatusDao for PassDatabase_Impl.
 */
class CameraStatusDao_Impl(private val __db: RoomDatabase) : CameraStatusDao
