package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of SiteStructureDao for PassDatabase_Impl.
 */
class SiteStructureDao_Impl(private val __db: RoomDatabase) : SiteStructureDao
