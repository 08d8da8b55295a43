/*
 * Serializable retention reply: camera storage capacity in gigabytes, plus camera and user storage
 * days, all as Double.
 */
package com.meltelin.android.library.camera.network.requests

import kotlinx.serialization.Serializable

class GetCameraRetentionRequest {
    @Serializable
    data class Response(
        val cameraStorageCapacityGb: Double,
        val cameraStorageDays: Double,
        val userStorageDays: Double
    )
}
