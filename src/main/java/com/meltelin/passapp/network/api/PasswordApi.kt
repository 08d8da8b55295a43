/*
 * Declares a suspend call that sets a new password; the route and the request are both required.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.SetNewPasswordRequest
import com.meltelin.passapp.network.routes.SetNewPasswordRoute

interface PasswordApi {
    /**
     * Failures are thrown.
     */
    suspend fun setNewPassword(
        route: SetNewPasswordRoute,
        request: SetNewPasswordRequest,
    )
}
