package com.meltelin.android.library.e2ee.api

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The route (ApiEndpoint(11)) that E2eeSecretsClient posts to for the organization's E2EE keys.
 */
@Serializable
@Resource(path = "https://provision.app.example/vkms/e2ee/retrieve_keys")
object RetrieveKeysRoute
