package com.meltelin.android.library.credentials.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import app.credentials.ShardRepository

abstract class CredentialsDatabase : RoomDatabase() {
    companion object {
        // Each entry: start version, end version, index of the migration step.
        @JvmField
        val migrations = arrayOf<Migration>(
            DatabaseMigrations(4, 5, 0),
            DatabaseMigrations(5, 6, 1),
            DatabaseMigrations(9, 10, 2)
        )
    }

    /**
     * Room generates the implementation of this accessor.
     */
    abstract fun credentialsDao(): ShardRepository
}
