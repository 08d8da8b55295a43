/*
 * Serializable per-device policy holding keys by id, the set of key ids mapped to each use, a
 * signing key and a sequence number.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class E2EEKeyPolicyFile(
    val deviceId: String,
    val keys: Map<E2EEKeyPolicyFileKeyId, E2EEKeyPolicyFileKey>,
    val uses: Map<E2EEKeyPolicyFileUse, Set<E2EEKeyPolicyFileKeyId>>,
    val signingKey: E2EEKeyPolicyFileSigningKey,
    val sequence: Long
)
