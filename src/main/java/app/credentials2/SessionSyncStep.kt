package app.credentials2

import app.serializers.UserInfo
import app.sync.MirrorValidateRequest
import kotlinx.coroutines.CoroutineScope

/**
 * One step of IdentityRefreshScheduler's session sync, telling [mode]. The other user's step
 * (syncSession) makes [user] the active account; without a user (no other user shares the shard) it
 * only clears the active credentials. The current user's step (syncActiveCredential) takes its
 * stored credentials off.
 */
class SessionSync(
    private val user: UserInfo?,
    private val repository: CredentialRepository,
    private val mode: MirrorValidateRequest,
    private val current: Boolean = false,
) : suspend (CoroutineScope) -> Unit {
    /** The current user's step. */
    constructor(repository: CredentialRepository, user: UserInfo, mode: MirrorValidateRequest) :
        this(user, repository, mode, true)

    override suspend fun invoke(scope: CoroutineScope) {
        if (current) syncActiveCredential(repository, user!!, mode) else syncSession(repository, user, mode)
    }
}
