package app.auth.reset

import app.serializers.UserInfo
import e2ee.serializers.PasswordCredential
import auth.ExistingSession
import com.meltelin.android.library.common.network.exceptions.LoginRequiredException
import kotlinx.coroutines.withContext

/**
 * The same label builds both the encryption and signature credentials for this user.
 */
internal suspend fun SsoLoginRepository.resolveUser(label: String, user: UserInfo) =
    trustedDeviceStore.fetchOrCreateKeys(
        encryptionKey = PasswordCredential(label),
        signatureKey = PasswordCredential(label),
        currentUserId = user.userId
    )

internal suspend fun SsoLoginRepository.resolveUserOrThrow(label: String): UserInfo {
    val user = withContext(featureFlags.dispatcher, ShardQuery(featureFlags, label)) as UserInfo?
    if (user == null) {
        throw LoginRequiredException()
    } else {
        // The user is stored before its organization is persisted as an existing session.
        withContext(ioDispatcher) { storeUser(user) }
        syncCoordinator.persistOrganization(user, ExistingSession)
        return user
    }
}
