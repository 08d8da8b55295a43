package com.meltelin.android.library.building.common.models

import com.meltelin.android.library.common.models.FloorId
import com.meltelin.android.library.common.models.FloorPlanId
import kotlinx.serialization.Serializable

/**
 * Network model class for a floor plan
 *
 * @param floorPlanId Unique floor plan identifier of a floor plan
 * @param bounds Bounds of the floor plan.
 * @param floorId Id of floor to which a floor-plan belongs to
 * @param metadata Metadata associated with the floor plan.
 *        It contains a list of labels and a map zoom factor.
 * @param name Name of the floor-plan
 * @param rotation Rotation of the floor-plan
 * @param scale The scale for a floor plan.
 */
@Serializable
data class FloorPlanNetworkModel(
    val floorPlanId: FloorPlanId,

    val bounds: BoundsNetworkModel?,

    val floorId: FloorId,

    val metadata: FloorPlanMetadataNetworkModel? = null,

    val name: String,

    val rotation: Double?,

    val scale: Double?
)
