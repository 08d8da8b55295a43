/*
 * Sends a credentials-status check to the user's shard through the repository's API client, and
 * exposes the existing trusted-device check under an owner-specific name.
 */
package app.auth.reset

import app.serializers.UserInfo
import app.route.CheckCredentialsStatusRoute
import com.meltelin.android.library.auth.network.requests.CheckCredentialsStatusRequest

/**
 * Check credentials status for the user.
 */
internal suspend fun SsoLoginRepository.checkCredentialsStatus(user: UserInfo) {
    apiClient.checkCredentialsStatus(
        CheckCredentialsStatusRoute(
            user.shard,
            user
        ),
        CheckCredentialsStatusRequest
    )
}

internal suspend fun SsoLoginRepository.checkOwnerTrustedDevice(user: UserInfo) =
    checkTrustedDevice()
