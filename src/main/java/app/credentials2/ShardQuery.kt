package app.credentials2

import app.credentials.CredentialsQuery
import kotlinx.coroutines.flow.first
import androidx.room.coroutines.createFlow

suspend fun shardQuery(
    repository: CredentialRepository,
    shardKey: String,
    query: Int,
): Any? {
    val dao = repository.secondary
    // Takes only the first emission, so this is a one-time read, not an observation.
    val shard = createFlow(dao.database, true, arrayOf("Shards", "Credentials"), CredentialsQuery(shardKey, dao, query)).first()
    // Query 0 returns the value uncast, possibly null.
    if (query == 0) {
        return shard
    }
    // Any other query yields a list; a missing one becomes empty.
    return shard as List<*>? ?: emptyList<Any>()
}
