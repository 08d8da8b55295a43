/*
 * Declares how an auth public key is registered and read back. Both calls use the same
 * AuthKeyRoute and return PublicKeysResponse.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.PublicKeysResponse
import com.meltelin.passapp.network.RegisterPublicKeyRequest
import com.meltelin.passapp.network.routes.AuthKeyRoute

interface KeysApi {
    suspend fun registerAuthKey(route: AuthKeyRoute, request: RegisterPublicKeyRequest?): PublicKeysResponse

    suspend fun getRegisteredAuthKey(route: AuthKeyRoute): PublicKeysResponse
}
