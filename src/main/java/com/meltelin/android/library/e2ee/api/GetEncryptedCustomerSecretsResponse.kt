/*
 * Serializable response whose three fields default to null, so any of them may be absent when
 * decoding.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
data class GetEncryptedCustomerSecretsResponse(
    val kdf: String? = null,
    val userCredentialSecret: String? = null,
    val userCustomerSecret: String? = null
)
