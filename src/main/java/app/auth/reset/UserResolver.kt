/*
 * Two SsoLoginRepository helpers. resolveUser fetches or creates trusted-device keys from a
 * password label, passed as both credentials, and the user's id. resolveUserOrThrow looks up a
 * stored user for a label, syncs that user's shard and persists their organization as an existing
 * session.
 */
package app.auth.reset

import app.serializers.UserInfo
import e2ee.serializers.PasswordCredential
import auth.ExistingSession
import app.credentials.ShardRepository.Companion.syncShard
import app.credentials2.shardQuery
import com.meltelin.android.library.common.network.exceptions.LoginRequiredException
import kotlinx.coroutines.withContext

internal suspend fun SsoLoginRepository.resolveUser(label: String, user: UserInfo) =
    trustedDeviceStore.fetchOrCreateKeys(
        credential = PasswordCredential(label),
        credential2 = PasswordCredential(label),
        passwordSet = user.userId.value
    )

internal suspend fun SsoLoginRepository.resolveUserOrThrow(label: String): UserInfo {
    val user = withContext(featureFlags.scope) { shardQuery(featureFlags, label, 0) } as UserInfo?
    if (user == null) {
        throw LoginRequiredException()
    } else {
        withContext(dispatcher) { featureFlags.secondary.syncShard(user) }
        syncCoordinator.persistOrganization(user, ExistingSession)
        return user
    }
}
