package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by cameraId like cameras, but no foreign key links the two tables.
 */
@Entity(tableName = "cameraStatuses")
data class CameraStatusesDatabaseModel(
    @PrimaryKey
    val cameraId: String,
    val fisheyeMode: String?,
    val isOnline: Boolean,
    val lastOnline: Long,
    val rotation: Double,
    val state: String?,
    val storageDays: Int?,
)
