/*
 * Serializable camera status record whose derived visualState turns the online flags, lastOnline
 * and the state string into one CameraStatus value.
 */
package com.meltelin.android.library.camera.common.models

import camera.network.serializers2.CameraStatus
import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.CameraState
import com.meltelin.android.library.common.models.FisheyeMode
import com.meltelin.android.library.common.models.TimeSeconds
import kotlinx.serialization.Serializable

@Serializable
data class CameraStatusNetworkModel(
    val cameraId: CameraId,
    val fisheyeMode: FisheyeMode?,
    val isOnline: Boolean,
    val isConnected: Boolean,
    val lastOnline: TimeSeconds,
    val rotation: Double,
    val state: CameraState?,
    val storageDays: Int?,
    val mp4sockVersion: Int? = null,
) {

    /**
     * A lastOnline of zero or below counts as never online; for example, 0 returns true and 1
     * returns false.
     */
    fun wasNeverOnline(): Boolean {
        return lastOnline.value <= 0
    }

    /**
     * A camera that was never online and is offline now is LOOKING, checked before state.
     */
    val visualState: CameraStatus
        get() = if (wasNeverOnline() && !isOnline) {
            CameraStatus.LOOKING
        } else {
            // "starting" gives LIVE even while offline; null or unknown states fall back to
            // isOnline, then wasNeverOnline.
            when (state?.value) {
                "live", "update-started" -> if (isOnline) CameraStatus.LIVE else CameraStatus.OFFLINE
                "update-startup", "updating" -> CameraStatus.UPDATING
                "rebooting" -> CameraStatus.RESTARTING
                "starting" -> CameraStatus.LIVE
                else -> if (isOnline) CameraStatus.LIVE else if (wasNeverOnline()) CameraStatus.LOOKING else CameraStatus.OFFLINE
            }
        }

}
