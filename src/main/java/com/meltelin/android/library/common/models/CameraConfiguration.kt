package com.meltelin.android.library.common.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** List of possible configurations at the camera level. */
@Serializable
public enum class CameraConfiguration {
    /** The PTZ camera installation mode. */
    @SerialName("peripheral-motor-ctrl.disable-pan-tilt")
    PTZ_CAMERA_INSTALLATION_MODE,

    /** The operating mode that is being used on the device. */
    @SerialName("camera-config.operating-mode")
    OPERATING_MODE,

    /** Whether to use WDR on the camera. */
    @SerialName("camera-config.camera-enable-wdr")
    ENABLE_WDR,

    /** Whether to disable night mode on the camera. */
    @SerialName("image-processing.image-disable-night-mode")
    DISABLE_NIGHT_MODE
    /**
     * The semicolon ends the entry list, which Kotlin requires before any member declaration.
     */
    ;

    /**
     * The empty companion allows extensions callable as CameraConfiguration.name from other files.
     */
    public companion object;
}
