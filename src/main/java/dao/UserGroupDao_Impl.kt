package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of UserGroupDao for PassDatabase_Impl.
 */
class UserGroupDao_Impl(private val __db: RoomDatabase) : UserGroupDao
