/*
 * Serializable response carrying a key policy file signature and a key as strings.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data class GetKeyPolicyFileResponse(
    val keyPolicyFileSignature: String,
    val key: String,
)
