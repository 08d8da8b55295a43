package com.meltelin.android.library.auth.network.requests

import kotlinx.serialization.Serializable

/**
 * An empty object that is used for marshalling an empty JSON request body.
 */
@Serializable
object GetLinkedAccountsRequest
