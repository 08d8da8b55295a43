/*
 * Room database base class that declares one abstract accessor for intercom data.
 */
package com.meltelin.android.library.intercom.api.db

import androidx.room.RoomDatabase
import app.camera.IntercomRepository

internal abstract class IntercomApiDatabase : RoomDatabase() {
    abstract val intercomDao: IntercomRepository
}
