/*
 * Models a request that switches camera configuration options on or off: Body pairs a list of
 * camera ids with a map of configuration flags, and Response maps each camera id to its
 * configuration flags.
 */
package com.meltelin.android.library.camera.network.requests

import com.meltelin.android.library.common.models.CameraConfiguration
import com.meltelin.android.library.common.models.CameraId
import java.util.Collections
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

internal class SetCameraConfigRequest {

    @Serializable
    internal data class Body(
        val cameraIds: CameraIds,
        val parameters: Parameters
    )

    /**
     * As a value class, this serializes as the bare list of ids rather than as an object.
     */
    @Serializable
    @JvmInline
    internal value class CameraIds(
        private val value: List<CameraId>
    ) {
        constructor(cameraId: String) :
            this(listOf(CameraId(cameraId)))
    }

    @Serializable
    @JvmInline
    internal value class Parameters(
        private val value: Map<CameraConfiguration, Boolean>
    ) {
        /**
         * Builds an immutable one-entry map, so (config, true) yields {config: true}.
         */
        constructor(cameraConfiguration: CameraConfiguration, enabled: Boolean) :
            this(Collections.singletonMap(cameraConfiguration, enabled))
    }

    /**
     * mapping
     * camera id -> map<configuration, boolean>
     */
    @Serializable
    @JvmInline
    internal value class Response(
        val value: Map<
            CameraId,
            Map<CameraConfiguration, Boolean>
            >
    )
}
