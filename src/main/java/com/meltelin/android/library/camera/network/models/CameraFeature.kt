/*
 * Camera capabilities as sent over the wire: each constant serializes as its lower-case hyphenated
 * @SerialName, so renaming a constant keeps the JSON unchanged, but changing a SerialName breaks
 * decoding of stored or received values.
 */
package com.meltelin.android.library.camera.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CameraFeature {
  @SerialName("people-history") PEOPLE_HISTORY,
  @SerialName("person-attributes") PERSON_ATTRIBUTES,
  @SerialName("face-detection") FACE_DETECTION,
  @SerialName("object-tracking") OBJECT_TRACKING,
  @SerialName("vehicle-history") VEHICLE_HISTORY,
  @SerialName("license-plate-recognition") LICENSE_PLATE_RECOGNITION,
  @SerialName("live-poi-alerts") LIVE_POI_ALERTS
}
