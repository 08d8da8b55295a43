/*
 * Abstract Room database for identity data, exposing a single DAO accessor that returns a
 * SessionMonitor.
 */
package com.meltelin.android.identity.db

import app.db.query.SessionMonitor
import androidx.room.RoomDatabase

internal abstract class IdentityDatabase : RoomDatabase() {
    abstract fun identityDao(): SessionMonitor
}
