/*
 * Room database that exposes a single DAO, E2EEKeyDao, to callers.
 */
package com.meltelin.android.library.e2ee.api

import androidx.room.RoomDatabase
import app.e2ee.E2EEKeyDao

abstract class E2EEDatabase : RoomDatabase() {

    abstract fun e2eeKeyDao(): E2EEKeyDao
}
