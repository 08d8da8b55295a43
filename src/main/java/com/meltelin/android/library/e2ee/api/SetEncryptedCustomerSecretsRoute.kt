package com.meltelin.android.library.e2ee.api

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The route (ApiEndpoint(12)) that E2eeSecretsClient posts to for the encrypted customer secrets to be stored.
 */
@Serializable
@Resource(path = "https://provision.app.example/vkms/ece/encrypted_customer_secrets/store")
object SetEncryptedCustomerSecretsRoute
