/*
 * Room table linking cameras to intercoms; the composite key allows a camera under many intercoms
 * but once per intercom.
 */
package app.database.entities

import androidx.room.Entity

@Entity(tableName = "associatedCameras", primaryKeys = ["intercomId", "cameraId"])
data class AssociatedCameraDatabaseModel(
    @JvmField val intercomId: String,
    @JvmField val cameraId: String,
    @JvmField val cameraModelNum: Int?,
    @JvmField val isFavorite: Boolean,
    @JvmField val isLprCamera: Boolean,
    @JvmField val position: String?,
)
