/*
 * Fetches the user profile using only the route, with no request object.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.GetUserProfileResponse
import com.meltelin.passapp.network.routes.GetUserProfileRoute

interface UserProfileApi {
    suspend fun getUserProfile(
        route: GetUserProfileRoute,
    ): GetUserProfileResponse
}
