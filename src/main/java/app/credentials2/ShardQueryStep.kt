package app.credentials2

import app.serializers.UserInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored credentials of every user on the shard [shardName] (query 1 of shardQuery),
 * for IdentityRefreshScheduler.
 */
class ShardQuery(
    private val repository: CredentialRepository,
    private val shardName: String,
) : suspend (CoroutineScope) -> List<UserInfo> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): List<UserInfo> =
        shardQuery(repository, shardName, 1) as List<UserInfo>
}
