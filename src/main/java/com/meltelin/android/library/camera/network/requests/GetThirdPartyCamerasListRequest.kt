/*
 * Defines the serializable request body and response models for fetching an organization's
 * third-party cameras. The caller sends a body holding only an organization ID. The response
 * decodes into the cameras plus a separate list of box IDs. Each camera carries flat stream fields
 * and optional nested camera and stream configuration objects, and two computed flags are read
 * from the nested configuration.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.DeviceId
import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.Serializable

object GetThirdPartyCamerasListRequest {

    /**
     * The constructor is internal, so only code in this module can build a body; it serializes to
     * a single organizationId field.
     */
    @Serializable
    data class Body internal constructor(
        val organizationId: OrganizationId
    )

    /**
     * Neither list has a default value, so decoding fails if either key is missing.
     */
    @Serializable
    data class Response(
        val cameras: List<ThirdPartyCameraNetworkModel>,
        val boxIds: List<DeviceId>
    ) {
        @Serializable
        data class ThirdPartyCameraNetworkModel(
            val cameraId: CameraId, // camera ID
            val deviceId: DeviceId, // box ID
            val manufacturer: String?, // 3P camera manufacturer
            val model: String?, // 3P camera model
            val ipAddress: String?,
            val port: String?,
            val macAddress: String?,
            val numSources: Int?,
            val sourceId: Int?,
            val requestedDiskSizeGB: Int?,
            val numChannelsRequired: Int?,
            val highEncoderToken: String?,
            val lowEncoderToken: String?,
            val enforceRetention: Boolean?,
            val firmwareVersion3P: String?,
            val rtspLow: String?, // RTSP for low res stream
            val rtspHigh: String?, // RTSP for high res stream
            val hasPTZCapabilities: Int?,
            val cameraConfigs: CameraConfigs?,
            val streamConfigs: StreamConfigs?
        ) {
            /**
             * Both flags are getters with no backing field, so they are not serialized; each is
             * null whenever cameraConfigs is null. isPtz reads cameraConfigs, not
             * hasPTZCapabilities.
             */
            val isFisheye: Boolean?
                get() = cameraConfigs?.isFisheye
            val isPtz: Boolean?
                get() = cameraConfigs?.isPTZCamera

            @Serializable
            data class CameraConfigs(
                val isFisheye: Boolean,
                val isPTZCamera: Boolean
            )

            /**
             * Either stream may be absent, but enforceRetention is required whenever this object
             * is present.
             */
            @Serializable
            data class StreamConfigs(
                val enforceRetention: Boolean,
                val high: StreamConfig?,
                val low: StreamConfig?
            ) {
                /**
                 * Every setting here is nullable, so a stream may report only some of its values.
                 */
                @Serializable
                data class StreamConfig(
                    val width: Int?,
                    val height: Int?,
                    val frameRate: Int?,
                    val govLength: Int?,
                    val bitrateLimit: Int?,
                    val interval: Int?,
                    val rtspUrl: String?,
                    val name: String?,
                    val token: String?
                )
            }
        }
    }
}
