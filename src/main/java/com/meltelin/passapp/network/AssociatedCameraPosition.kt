/*
 * Serializable set of camera placements, each read and written as the lowercase string in its
 * SerialName.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AssociatedCameraPosition {
    @SerialName("inside")
    INSIDE,
    @SerialName("outside")
    OUTSIDE,
    @SerialName("intercom")
    INTERCOM,
    @SerialName("doorway")
    DOORWAY
}
