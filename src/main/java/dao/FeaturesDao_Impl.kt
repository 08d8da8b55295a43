package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of FeaturesDao for CameraApiDatabase_Impl.
 */
class FeaturesDao_Impl(private val __db: RoomDatabase) : FeaturesDao
