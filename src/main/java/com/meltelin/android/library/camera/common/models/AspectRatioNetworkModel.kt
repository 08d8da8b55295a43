/*
 * Serializable holder for an aspect ratio's width and height, both plain integers.
 */
package com.meltelin.android.library.camera.common.models

import kotlinx.serialization.Serializable

@Serializable
data class AspectRatioNetworkModel(val width: Int, val height: Int)
