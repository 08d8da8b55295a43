/*
 * Serializable key entry holding its id and wrapping mode; publicKey, notBefore and notAfter may
 * be omitted and then default to null.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class E2EEKeyPolicyFileKey(
    val keyId: E2EEKeyPolicyFileKeyId,
    val keyWrappingMode: String,
    val publicKey: String? = null,
    val notBefore: Long? = null,
    val notAfter: Long? = null
)
