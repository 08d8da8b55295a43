/*
 * Serializable request body holding two encrypted keys and an expiration; keyType and version have
 * defaults, so callers must supply only the other three.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
data class SetSupportTokenParametersRequest(
    val keyType: String = "camera_media",
    val version: Int = 0,
    val encryptedSupportTokenKey: String,
    val encryptedSupportTokenMasterWrappingKey: String,
    val expiration: Long
)
