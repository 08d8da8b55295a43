/*
 * Serializable request body carrying one key policy file, already encoded as a string.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
data class SetKeyPolicyFileRequest(val encodedKeyPolicyFile: String)
