/*
 * Serializable description of a model: its id plus optional display name, prefix and default
 * aspect ratio height and width.
 */
package com.meltelin.android.library.camera.common.models

import com.meltelin.android.library.common.models.ModelId
import kotlinx.serialization.Serializable

@Serializable
data class ModelNetworkModel(
  val modelId: ModelId,
  val defaultAspectRatioHeight: Int?,
  val defaultAspectRatioWidth: Int?,
  val displayName: String?,
  val modelPrefix: String?
)
