package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of CameraDao for PassDatabase_Impl.
 */
class CameraDao_Impl(private val __db: RoomDatabase) : CameraDao
