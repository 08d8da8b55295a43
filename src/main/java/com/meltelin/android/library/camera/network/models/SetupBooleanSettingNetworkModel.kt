/*
 * Carries one named boolean setup value for kotlinx serialization.
 */
package com.meltelin.android.library.camera.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SetupBooleanSettingNetworkModel(
    val name: String,
    val value: Boolean,
)
