/*
 * Serializable latitude and longitude pair, and either value may be null.
 */
package com.meltelin.android.library.building.common.models

import com.meltelin.android.library.common.models.Latitude
import com.meltelin.android.library.common.models.Longitude
import kotlinx.serialization.Serializable

@Serializable
data class FloorPlanLabelLocationNetworkModel(
    val latitude: Latitude?,
    val longitude: Longitude?,
) {

    /**
     * This empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
