/*
 * Holds one license plate detection for kotlinx serialization; the camera, plate, detection time
 * and thumbnail must be non-null, while the count, description, state and flag fields accept null.
 */
package com.meltelin.android.library.camera.network.models

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.LicensePlate
import com.meltelin.android.library.common.models.TimeMilliseconds
import kotlinx.serialization.Serializable

@Serializable
data class LicensePlateNetworkModel(
    val cameraId: CameraId,
    val licensePlate: LicensePlate,
    val appearanceCount: Int?,
    val description: String?,
    val detectedTime: TimeMilliseconds,
    val fuzzyMatchingEnabled: Boolean?,
    val isLpoi: Boolean?,
    val isNCIC: Boolean?,
    val licensePlateState: String?,
    val thumbnail: String,
)
