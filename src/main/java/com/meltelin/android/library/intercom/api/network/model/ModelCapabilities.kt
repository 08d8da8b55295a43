/*
 * Serializable record of a device model's capabilities, here only whether it has a camera.
 */
package com.meltelin.android.library.intercom.api.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ModelCapabilities(val hasCamera: Boolean)
