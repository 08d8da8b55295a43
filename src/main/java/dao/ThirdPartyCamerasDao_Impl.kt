package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of ThirdPartyCamerasDao for CameraApiDatabase_Impl.
 */
class ThirdPartyCamerasDao_Impl(private val __db: RoomDatabase) : ThirdPartyCamerasDao
