/*
 * Describes the app-init call as a Ktor typed resource, pairing its route with the serializable
 * request body.
 */
package com.meltelin.android.library.appinit.requests

import io.ktor.resources.Resource
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/** The app-init route (ApiEndpoint 9); its body is [Body]. */
@Serializable
@Resource(path = "https://init.app.example/app/v2/init")
class GetAppInitRequest {
    @Serializable
    data class Body(
        @EncodeDefault
        val userAgent: String = "android",
        @EncodeDefault
        val fieldsToSkip: List<String> =
            listOf(
                "cameraLiveStatus",
                "lanAuthTokens",
                "localPlayers",
                "permissions",
                "resources",
                "role",
                "roleGrant",
                "rolePermission",
                "securityEntity",
                "securityToken",
                "vayuSensor"
            ),
    )
}
