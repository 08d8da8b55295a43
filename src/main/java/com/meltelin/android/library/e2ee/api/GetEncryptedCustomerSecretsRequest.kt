/*
 * Serializable request holding only the keyId whose secrets are wanted.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
data class GetEncryptedCustomerSecretsRequest(
    val keyId: String
)
