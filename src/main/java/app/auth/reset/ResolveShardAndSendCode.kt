/*
 * Both functions resolve the user's shard from email and organization short name, then continue
 * through loginWithPassword on that shard. They differ only in which credential is supplied: a
 * recovery token or a one-time password, with the other passed as null.
 */
package app.auth.reset

/**
 * Resolve the shard for the user, then continue the login with the recovery token.
 */
internal suspend fun SsoLoginRepository.resolveShardAndSendCode(
    email: String,
    organizationShortName: String,
    recoveryToken: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    loginWithPassword(
        shard,
        email,
        organizationShortName,
        recoveryToken = recoveryToken,
        null
    )
}

internal suspend fun SsoLoginRepository.resolveShardAndSendCodeAlternate(
    email: String,
    organizationShortName: String,
    otp: String
) = run {
    val shard = resolveShard(email, organizationShortName)
    loginWithPassword(
        shard,
        email,
        organizationShortName,
        recoveryToken = null,
        otp = otp
    )
}
