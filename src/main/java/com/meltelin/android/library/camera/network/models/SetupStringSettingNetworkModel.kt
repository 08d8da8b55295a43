/*
 * Serializable pair of a setup setting's name and its string value.
 */
package com.meltelin.android.library.camera.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SetupStringSettingNetworkModel(
    val name: String,
    val value: String
)
