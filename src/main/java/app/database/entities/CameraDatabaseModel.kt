/*
 * Room table of camera settings keyed by camera id.
 */
package app.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All columns but the id and isLanServerEnabled are nullable, so a row needs only those two
 * values.
 */
@Entity(tableName = "cameras")
data class CameraDatabaseModel(
    @PrimaryKey
    @JvmField val cameraId: String,
    @JvmField val mp4sockVersion: Int?,
    @JvmField val codec: Int?,
    @JvmField val isLanServerEnabled: Boolean,
    @JvmField val defaultAspectRatioWidth: Int?,
    @JvmField val defaultAspectRatioHeight: Int?,
    @JvmField val name: String?,
    @JvmField val hasAudio: Boolean?,
    @JvmField val hasVStreamSD: Boolean?,
    @JvmField val hasVStreamHD: Boolean?,
    @JvmField val ipv4Address: String?,
)
