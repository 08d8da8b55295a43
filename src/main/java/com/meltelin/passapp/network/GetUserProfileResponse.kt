/*
 * Serializable wrapper holding a list of UserProfile entries under the users key.
 */
package com.meltelin.passapp.network

import kotlinx.serialization.Serializable

@Serializable
data class GetUserProfileResponse(
    val users: List<UserProfile>
)
