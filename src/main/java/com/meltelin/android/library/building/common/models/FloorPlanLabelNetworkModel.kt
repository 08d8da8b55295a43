package com.meltelin.android.library.building.common.models

import com.meltelin.android.library.common.models.LabelId
import kotlinx.serialization.Serializable

/**
 * Network model class for a floor plan label
 *
 * @param id A unique id for a label.
 * @param location Location of a label.
 * @param text Text associated with a label.
 * @param type Type of a label.
 */
@Serializable
data class FloorPlanLabelNetworkModel(
    val id: LabelId,

    val location: FloorPlanLabelLocationNetworkModel?,

    val text: String,

    val type: String
)
