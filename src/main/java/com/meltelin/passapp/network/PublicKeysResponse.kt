package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

/**
 * Response from the public keys API
 */
@Serializable
data class PublicKeysResponse(
    val keys: List<AccessOrgAuthKey> = emptyList()
)
