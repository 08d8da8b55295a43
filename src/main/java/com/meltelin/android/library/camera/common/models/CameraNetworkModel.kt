/*
 * Holds one camera record as decoded with kotlinx.serialization, mostly nullable fields plus
 * nested aspect-ratio and location models.
 */
package com.meltelin.android.library.camera.common.models

import com.meltelin.android.library.common.models.CameraId
import com.meltelin.android.library.common.models.FloorId
import com.meltelin.android.library.common.models.ModelId
import com.meltelin.android.library.common.models.TimeSeconds
import com.meltelin.android.library.common.models.UserId
import kotlinx.serialization.Serializable

/**
 * Every property except multiObjectTrackingEnabled lacks a default, so by default its key must be
 * present when decoding, even if the value is null. Non-null cameraId, modelNumber and
 * isLanServerEnabled reject null values.
 */
@Serializable
data class CameraNetworkModel(
  val aspect: AspectRatioNetworkModel?,
  val cameraId: CameraId,
  val codec: Int?,
  val created: TimeSeconds?,
  val firmwareVersion: String?,
  val fisheyeMount: String?,
  val floorId: FloorId?,
  val hasAudio: Boolean?,
  val liveAudioCapable: Boolean?,
  val hasTimelapse: Boolean?,
  val hasVHistory: Boolean?,
  val hasVStreamSD: Boolean?,
  val hasVStreamHD: Boolean?,
  val ipv4Address: String?,
  val ipv4Public: String?,
  val isLocal: Boolean?,
  val isLanServerEnabled: Boolean,
  val localHDCapable: Boolean?,
  val location: LocationNetworkModel?,
  val lowLatency: Boolean?,
  val modelNumber: ModelId,
  val mp4sockVersion: Int?,
  val multiObjectTrackingEnabled: Boolean? = null,
  val name: String?,
  val ownerId: UserId?,
  val recentHistoryCapable: Boolean?,
  val releaseChannel: String?,
  val serialNumber: String?,
  val timeZone: String?,
  val version: String?,
  val videoFramerate: Int?,
  val webrtcVersion: Int?,
  val vhsVersion: Int?,
  val wifiSsid: String?
) {
  /**
   * This empty companion object lets extension functions be declared on
   * CameraNetworkModel.Companion and called through the class name.
   */
  companion object
}
