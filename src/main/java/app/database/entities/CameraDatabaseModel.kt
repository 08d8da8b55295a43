package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by cameraId; most columns are nullable, so a row may hold only partial camera details.
 */
@Entity(tableName = "cameras")
data class CameraDatabaseModel(
    @PrimaryKey
    val cameraId: String,
    val mp4sockVersion: Int?,
    val codec: Int?,
    val isLanServerEnabled: Boolean,
    val defaultAspectRatioWidth: Int?,
    val defaultAspectRatioHeight: Int?,
    val name: String?,
    val hasAudio: Boolean?,
    val hasVStreamSD: Boolean?,
    val hasVStreamHD: Boolean?,
    val ipv4Address: String?,
)
