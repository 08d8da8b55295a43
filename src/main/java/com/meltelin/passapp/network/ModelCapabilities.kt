/*
 * Serializable record reporting one device capability: whether a camera is present.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class ModelCapabilities(val hasCamera: Boolean)
