/*
 * Extension functions on SsoLoginRepository. One sends a password reset request to a route built
 * from a resolved shard. The other two turn an optional code and shard name into one result and
 * emit it on a repository channel.
 */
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

/**
 * Emits MagicCodeSuccess only when both magicCode and shardName are non-null; if either is null it
 * emits EmptyCredentials, so each call emits exactly one value.
 */
internal suspend fun SsoLoginRepository.RedeemSuspend(
    magicCode: String?,
    shardName: String?,
) {
    redeemChannel.emit(
        if (magicCode != null && shardName != null) {
            MagicCodeSuccess(magicCode, shardName)
        } else {
            EmptyCredentials
        }
    )
}

/**
 * Same pattern as RedeemSuspend: if either value is missing, EmptySupportToken is emitted instead
 * of a success.
 */
internal suspend fun SsoLoginRepository.LoginResultSuspend(
    supportTokenMagicCode: String?,
    shardName: String?,
) {
    loginResultChannel.emit(
        if (supportTokenMagicCode != null && shardName != null) {
            SupportTokenSuccess(supportTokenMagicCode, shardName)
        } else {
            EmptySupportToken
        }
    )
}
