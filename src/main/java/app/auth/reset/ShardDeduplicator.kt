/*
 * Loads the stored users on the feature-flag dispatcher, keeps one user per shard and fetches each
 * kept shard's users, flattening them into one list.
 */
package app.auth.reset

import app.serializers.UserInfo
import com.meltelin.android.library.common.models.ShardName
import com.meltelin.android.library.common.network.exceptions.LoginRequiredException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun SsoLoginRepository.deduplicateShards(scope: CoroutineScope): List<UserInfo> {
    val seen = mutableSetOf<ShardName>()
    val distinct = withContext(featureFlags.dispatcher, CredentialQuery(featureFlags)).filter { user ->
        val key = user.shard.shardName
        // Set.add returns false for a shard name already seen, so only the first user per shard
        // passes the filter.
        seen.add(key)
    }
    if (distinct.isEmpty()) {
        throw LoginRequiredException()
    }
    return distinct.flatMap { user ->
        AppUtils.runSuspended(scope) { fetchUsersForShard(user) }.getOrDefault(emptyList())
    }
}
