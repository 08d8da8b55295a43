/*
 * Describes one named boolean rule setting with a subtitle, and classifies it by exact name match.
 */
package com.meltelin.android.library.camera.network.models

import kotlinx.serialization.Serializable

@Serializable
data class RestrictingRuleConfigNetworkModel(
    val name: String,
    val value: Boolean,
    val subtitle: String,
) {
    /**
     * True for either of two accepted face detection names; the comparison is case-sensitive.
     */
    fun isFaceDetectionConfig() =
        name == "faceDetection" || name == "cvproc-hyperzoom.face-identification"

    fun isGenderAppearanceConfig() = name == "genderAppearance"
}
