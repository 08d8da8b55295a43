package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of UnlockableDao for PassDatabase_Impl.
 */
class UnlockableDao_Impl(private val __db: RoomDatabase) : UnlockableDao
