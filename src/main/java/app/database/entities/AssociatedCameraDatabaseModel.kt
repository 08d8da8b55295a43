package app.database.entities

import androidx.room.Entity

/**
 * Composite key: one row per intercom and camera pair, not per camera.
 */
@Entity(tableName = "associatedCameras", primaryKeys = ["intercomId", "cameraId"])
data class AssociatedCameraDatabaseModel(
    val intercomId: String,
    val cameraId: String,
    val cameraModelNum: Int?,
    val isFavorite: Boolean,
    val isLprCamera: Boolean,
    val position: String?,
)
