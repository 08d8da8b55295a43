package app.credentials

import app.credentials.ShardRepository.Companion.prepareSession
import app.credentials.ShardRepository.Companion.syncShard
import app.serializers.UserInfo

suspend fun ShardSyncLambda(
    repository: ShardRepository,
    credentialRequest: UserInfo,
    credentialType: Int,
) = when (credentialType) {
    // Only type 0 syncs; every other value, negatives included, prepares a session.
    0 -> {
        // Sync shard and credential to database
        repository.syncShard(credentialRequest)
    }
    else -> {
        // Prepare session by syncing shard
        repository.prepareSession(credentialRequest)
    }
}
