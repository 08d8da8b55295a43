package dao

import androidx.room.Dao

/**
 * The `CameraFeatures` table of CameraApiDatabase.
 */
@Dao
interface FeaturesDao
