/*
 * Serializable holder of three video ranges, audio, high and low, each with nullable newest and
 * oldest bounds.
 */
package com.meltelin.android.library.camera.network.models

import com.meltelin.android.library.camera.network.models.AvailableVideoRangeNetworkModel
import kotlinx.serialization.Serializable

@Serializable
data class AvailableVideoNetworkModel(
  val audio: AvailableVideoRangeNetworkModel,
  val high: AvailableVideoRangeNetworkModel,
  val low: AvailableVideoRangeNetworkModel
)
