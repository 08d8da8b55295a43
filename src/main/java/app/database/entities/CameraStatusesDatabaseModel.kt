/*
 * Room table of camera status, one row per camera id; isOnline, lastOnline and rotation are
 * required, other columns nullable.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cameraStatuses")
data class CameraStatusesDatabaseModel(
    @PrimaryKey
    @JvmField val cameraId: String,
    @JvmField val fisheyeMode: String?,
    @JvmField val isOnline: Boolean,
    @JvmField val lastOnline: Long,
    @JvmField val rotation: Double,
    @JvmField val state: String?,
    @JvmField val storageDays: Int?,
)
