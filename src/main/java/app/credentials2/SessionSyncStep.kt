package app.credentials2

import app.serializers.UserInfo
import app.sync.MirrorValidateRequest
import kotlinx.coroutines.CoroutineScope

/**
 * One step of IdentityRefreshScheduler's session sync: stores the credentials of [user] again
 * (syncActiveCredential), telling [mode]. Without a user (no other user shares the shard) there is
 * nothing to store.
 */
class SessionSync(
    private val user: UserInfo?,
    private val repository: CredentialRepository,
    private val mode: MirrorValidateRequest,
) : suspend (CoroutineScope) -> Unit {
    /** The current user's step. */
    constructor(repository: CredentialRepository, user: UserInfo, mode: MirrorValidateRequest) :
        this(user, repository, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        user?.let { syncActiveCredential(repository, it, mode) }
    }
}
