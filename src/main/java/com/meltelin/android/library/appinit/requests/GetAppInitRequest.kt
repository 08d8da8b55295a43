package com.meltelin.android.library.appinit.requests

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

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
