/*
 * Lists the two supported video codecs with display labels; JSON uses @SerialName, so H265 appears
 * as HEVC.
 */
package com.meltelin.android.library.camera.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CameraCodec(val displayName: String, val serialName: String) {
  @SerialName("HEVC") H265(displayName = "H.265", serialName = "HEVC"),
  @SerialName("H264") H264(displayName = "H.264", serialName = "H264")
}
