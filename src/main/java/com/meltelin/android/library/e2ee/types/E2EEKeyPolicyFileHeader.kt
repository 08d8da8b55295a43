/*
 * Serializable header pairing an algorithm name with a type string.
 */
package com.meltelin.android.library.e2ee.types

import kotlinx.serialization.Serializable

@Serializable
data class E2EEKeyPolicyFileHeader(
    val algorithm: String,
    val type: String
)
