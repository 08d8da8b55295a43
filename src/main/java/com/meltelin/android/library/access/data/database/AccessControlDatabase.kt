/*
 * Declares the access control Room database, whose only DAO is reached through one abstract
 * accessor.
 */
package com.meltelin.android.library.access.data.database

import androidx.room.RoomDatabase
import app.intercom2.IntercomDataStore

internal abstract class AccessControlDatabase : RoomDatabase() {

    abstract fun accessControlDao(): IntercomDataStore
}
