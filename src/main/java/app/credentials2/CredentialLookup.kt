/*
 * Reads one-shot snapshots of credential state from a CredentialRepository. Each call either takes
 * the first value of one of the repository's flows or delegates to its secondary store or to
 * fetchShard, which itself builds a CredentialLookup on the repository's dispatcher.
 */
package app.credentials2

import app.serializers.UserInfo
import app.session.MirrorCredentialsRequest
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import kotlinx.coroutines.flow.first

class CredentialLookup(
    val repository: CredentialRepository,
) {
    suspend fun activeShardMirror(): UserInfo? {
        val credential = repository.activeCredentials.first()
        return credential
    }

    suspend fun lastActiveCredentialId(): OrganizationId? =
        repository.secondary.getOrganizationId()

    suspend fun lastOfflineLoginUserId(): UserId? =
        repository.secondary.getUserId()

    /**
     * Takes the current emission of the cached flow, and a null snapshot becomes an empty list.
     */
    suspend fun shards(): List<*> = 
        repository.cached.first() as List<*>? ?: emptyList<Any>()

    suspend fun repositoryShard(): Any? =
        repository.fetchShard()

    suspend fun sessionShard(): Any? =
        (repository.fetchShard() as MirrorCredentialsRequest?)?.shard
}
