package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of UserProfileDao for PassDatabase_Impl.
 */
class UserProfileDao_Impl(private val __db: RoomDatabase) : UserProfileDao
