package dao

import androidx.room.RoomDatabase

/**
 * Room's implementation of FavoriteDao for PassDatabase_Impl.
 */
class FavoriteDao_Impl(private val __db: RoomDatabase) : FavoriteDao
