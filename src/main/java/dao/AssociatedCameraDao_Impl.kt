package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of AssociatedCameraDao for PassDatabase_Impl.
 */
class AssociatedCameraDao_Impl(private val __db: RoomDatabase) : AssociatedCameraDao
