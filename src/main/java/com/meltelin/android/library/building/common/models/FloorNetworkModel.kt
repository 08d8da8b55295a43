/*
 * Serializable record of one floor, linked to its building by id, with nullable names and a
 * required integer sort order.
 */
package com.meltelin.android.library.building.common.models

import com.meltelin.android.library.common.models.BuildingId
import com.meltelin.android.library.common.models.FloorId
import kotlinx.serialization.Serializable

@Serializable
data class FloorNetworkModel(
    val floorId: FloorId,
    val buildingId: BuildingId,
    val name: String?,
    val shortName: String?,
    val sortOrder: Int,
) {

    companion object
}
