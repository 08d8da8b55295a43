package com.meltelin.android.library.e2ee.api

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The route (ApiEndpoint(10)) that E2eeSecretsClient posts to for the user's encrypted customer secrets.
 */
@Serializable
@Resource(path = "https://provision.app.example/vkms/ece/encrypted_customer_secrets/retrieve")
object GetEncryptedCustomerSecretsRoute
