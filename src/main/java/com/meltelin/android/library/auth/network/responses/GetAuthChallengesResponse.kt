package com.meltelin.android.library.auth.network.responses

import com.meltelin.android.library.auth.network.data.AuthChallengesNetworkModel
import kotlinx.serialization.Serializable

/**
 * Get auth challenges network response data model.
 *
 * @param authChallenges the auth challenges of the response
 */
@Serializable
internal data class GetAuthChallengesResponse(
    val authChallenges: AuthChallengesNetworkModel,
)
