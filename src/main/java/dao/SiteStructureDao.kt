package dao

import androidx.room.Dao

/**
 * DAO of PassDatabase; nothing in the app calls a query of it yet.
 */
@Dao
interface SiteStructureDao
