package dao

import androidx.room.Dao

/**
 * The `ThirdPartyCameras` table of CameraApiDatabase.
 */
@Dao
interface ThirdPartyCamerasDao
