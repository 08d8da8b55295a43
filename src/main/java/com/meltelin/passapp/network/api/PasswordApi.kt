package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.SetNewPasswordRequest
import com.meltelin.passapp.network.routes.SetNewPasswordRoute

interface PasswordApi {
    /**
     * Failure arrives as NetworkError in the Result; check before using it.
     */
    suspend fun setNewPassword(
        route: SetNewPasswordRoute,
        request: SetNewPasswordRequest,
    ): Result<SetNewPasswordResponse, NetworkError>
}
