/*
 * Serializable holder for the four edge coordinates of a box, any of which may be null.
 */
package com.meltelin.android.library.building.common.models

import kotlinx.serialization.Serializable

@Serializable
data class BoundsNetworkModel(
    val east: Double?,
    val north: Double?,
    val south: Double?,
    val west: Double?,
) {

    companion object
}
