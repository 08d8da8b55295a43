package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of EngineeringAccessEmailDao for PassDatabase_Impl.
 */
class EngineeringAccessEmailDao_Impl(private val __db: RoomDatabase) : EngineeringAccessEmailDao
