/*
 * Serializable record of one building. Its id and organization id are required and non-null. Its
 * address, name, list of floor ids and coordinates are all nullable.
 */
package com.meltelin.android.library.building.common.models

import com.meltelin.android.library.common.models.Address
import com.meltelin.android.library.common.models.BuildingId
import com.meltelin.android.library.common.models.FloorId
import com.meltelin.android.library.common.models.Latitude
import com.meltelin.android.library.common.models.Longitude
import com.meltelin.android.library.common.models.OrganizationId
import kotlinx.serialization.Serializable

@Serializable
data class BuildingNetworkModel(
    val buildingId: BuildingId,
    val address: Address?,
    val name: String?,
    val organizationId: OrganizationId,
    val floorIds: List<FloorId>?,
    val latitude: Latitude?,
    val longitude: Longitude?,
) {

    /**
     * This empty companion has no members of its own, but it gives extension functions a place to
     * attach to the type itself.
     */
    companion object
}
