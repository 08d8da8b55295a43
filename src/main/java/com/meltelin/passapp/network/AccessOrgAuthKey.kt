/*
 * Serializable record of one key: its id, type and fingerprint, owning user and organization,
 * device make, model and platform.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class AccessOrgAuthKey(
    val cacheId: String,
    val createdAt: Int,
    val fingerprint: String,
    val keyId: String,
    val keyType: String,
    val make: String,
    val model: String,
    val name: String,
    val organizationId: String,
    val platform: String,
    val userId: String,
    val version: String
)
