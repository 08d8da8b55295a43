/*
 * Serializable request body; omitted arguments default to version 0 and key type "camera_media".
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data class RetrieveKeysRequest(
    val version: Int = 0,
    val keyType: String = "camera_media",
)
