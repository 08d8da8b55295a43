package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of OrganizationConfigDao for PassDatabase_Impl.
 */
class OrganizationConfigDao_Impl(private val __db: RoomDatabase) : OrganizationConfigDao
