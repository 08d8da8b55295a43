/*
 * Serializable record pairing a userGroupId string with an added value stored as a Long.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class UserGroup(
    val added: Long,
    val userGroupId: String,
)
