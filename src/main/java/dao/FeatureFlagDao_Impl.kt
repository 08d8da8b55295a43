package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of FeatureFlagDao for PassDatabase_Impl.
 */
class FeatureFlagDao_Impl(private val __db: RoomDatabase) : FeatureFlagDao
