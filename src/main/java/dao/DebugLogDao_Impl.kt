package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of DebugLogDao for PassDatabase_Impl.
 */
class DebugLogDao_Impl(private val __db: RoomDatabase) : DebugLogDao
