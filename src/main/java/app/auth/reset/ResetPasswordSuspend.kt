package app.auth.reset

import com.meltelin.android.library.auth.network.requests.ResetPasswordRequest
import app.route.ResetPasswordRoute
import com.meltelin.android.library.common.models.Email
import com.meltelin.android.library.common.models.OrganizationShortName

/**
 * The shard is resolved from both ids before the request is built; with no organization short
 * name none is sent.
 */
internal suspend fun SsoLoginRepository.ResetPasswordSuspend(accountId: String, username: String?) {
    val route = ResetPasswordRoute(resolveShard(accountId, username))
    apiClient.resetPassword(route, ResetPasswordRequest(Email(accountId), username?.let { OrganizationShortName(it) }))
}

internal suspend fun SsoLoginRepository.RedeemSuspend(
    accountId: String?,
    magicCode: String?,
) {
    redeemChannel.emit(
        if (accountId != null && magicCode != null) {
            MagicCodeSuccess(accountId, magicCode)
        } else {
            EmptyCredentials
        }
    )
}

internal suspend fun SsoLoginRepository.LoginResultSuspend(
    accountId: String?,
    magicCode: String?,
) {
    loginResultChannel.emit(
        if (accountId != null && magicCode != null) {
            SupportTokenSuccess(accountId, magicCode)
        } else {
            EmptySupportToken
        }
    )
}
