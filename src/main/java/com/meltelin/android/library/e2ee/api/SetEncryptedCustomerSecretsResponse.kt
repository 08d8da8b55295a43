/*
 * Serializable response with no fields; as a data object it is a singleton.
 */
package com.meltelin.android.library.e2ee.api

import kotlinx.serialization.Serializable

@Serializable
internal data object SetEncryptedCustomerSecretsResponse
