/*
 * Bundles a camera's identity, stream protocol, quality, connection flags and optional model,
 * firmware and organization details into one immutable value with data-class equality and copy.
 */
package analytics

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.SerialNumber

/**
 * serialNumber, protocol, isLive, isLocal and codec have no default, so every caller must pass all
 * five, though null is still allowed for serialNumber and codec.
 */
data class AnalyticsTag(
    val cameraId: CameraId? = null,
    val serialNumber: SerialNumber?,
    val protocol: StreamProtocol,
    val quality: VideoQuality? = null,
    val isLive: Boolean,
    val isLocal: Boolean,
    val cameraModel: String? = null,
    val cameraModelNumber: String? = null,
    val firmwareVersion: String? = null,
    val releaseChannel: String? = null,
    val codec: Int?,
    val isConnected: Boolean? = null,
    val version: String? = null,
    val siteId: String? = null,
    val organizationId: String? = null,
    val isArchive: Boolean? = null,
) {
    /** The form the Java players call: the camera details and flags after isLocal keep their defaults. */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmExposeBoxed
    constructor(cameraId: CameraId?, serialNumber: SerialNumber?, protocol: StreamProtocol, quality: VideoQuality?,
                isLive: Boolean, isLocal: Boolean, codec: Int?) :
        this(cameraId, serialNumber, protocol, quality, isLive, isLocal, null, null, null, null, codec)
}
