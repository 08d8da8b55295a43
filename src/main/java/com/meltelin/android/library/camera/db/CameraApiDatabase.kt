/*
 * Abstract Room database exposing the features and third-party cameras DAOs;
 * CameraApiDatabase_Impl supplies both.
 */
package com.meltelin.android.library.camera.db

import androidx.room.RoomDatabase
import dao.FeaturesDao
import dao.ThirdPartyCamerasDao

internal abstract class CameraApiDatabase : RoomDatabase() {
  abstract fun featuresDao(): FeaturesDao
  abstract fun thirdPartyCamerasDao(): ThirdPartyCamerasDao
}
