package com.meltelin.android.library.building.common.models

import kotlinx.serialization.Serializable

/**
 * Network model class for a floor plan metadata
 *
 * @param labels Labels on the floor plan.
 * @param mapZoom Map zoom factor for floor plan.
 */
@Serializable
data class FloorPlanMetadataNetworkModel(
    val labels: List<FloorPlanLabelNetworkModel>? = null,
    val mapZoom: Int? = null
)
