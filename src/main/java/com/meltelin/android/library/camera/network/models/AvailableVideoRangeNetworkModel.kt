/*
 * Serializable newest and oldest pair implementing AvailableVideoRange; either bound may be null.
 */
package com.meltelin.android.library.camera.network.models

import kotlinx.serialization.Serializable
import video.AvailableVideoRange

@Serializable
data class AvailableVideoRangeNetworkModel(
  override val newest: Long?,
  override val oldest: Long?
) : AvailableVideoRange
