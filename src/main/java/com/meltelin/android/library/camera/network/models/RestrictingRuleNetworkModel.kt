/*
 * Groups a rule's settings with the entity name and value it applies to.
 */
package com.meltelin.android.library.camera.network.models

import kotlinx.serialization.Serializable

@Serializable
data class RestrictingRuleNetworkModel(
    val configs: List<RestrictingRuleConfigNetworkModel>,
    val entityName: String,
    val entityValue: String,
    val ruleName: String,
) {
    /**
     * False when configs is empty; true as soon as any entry matches.
     */
    fun containsFaceDetectionConfig() = configs.any { it.isFaceDetectionConfig() }
}
