package app.credentials2

import app.credentials.ActiveCredentialLookup
import app.credentials.ActiveCredentialsQuery
import app.credentials.ShardRepository
import app.serializers.UserInfo
import app.sync.MirrorValidateRequest
import androidx.room.coroutines.createFlow
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * Repository for shards and credentials with reactive caching and active-credential sync.
 */
class CredentialRepository(
    val scope: CoroutineDispatcher,
    /** DAO for the shard and credential tables. */
    val secondary: ShardRepository,
) {
    /**
     * Shards with their credentials, observed from the database.
     */
    val cached: Flow<*>

    /** Active credential with its shard, observed from the database. */
    val activeCredentials: Flow<UserInfo?>

    /** Receives an event whenever credentials are synced. */
    val secondary3: MutableSharedFlow<MirrorValidateRequest>

    /** Observed from the ActiveCredentials table. */
    val secondary4: Flow<*>

    /**
     * flowOn moves each upstream query onto scope; collectors keep their own context.
     */
    init {
        // Flow over the Shards and Credentials tables.
        val database = secondary.database
        // Same query class as secondary2, but with 1 instead of 0; CredentialLookup.shards reads
        // its first value as a list.
        val query = createFlow(database, true, arrayOf("Shards", "Credentials"), ActiveCredentialsQuery(secondary, 1))
        cached = query.distinctUntilChanged().flowOn(scope)

        // Flow over the Shards and ActiveCredentials tables.
        activeCredentials = createFlow(database, true, arrayOf("Shards", "ActiveCredentials"), ActiveCredentialsQuery(secondary, 0))
            .distinctUntilChanged().flowOn(scope) as Flow<UserInfo?>

        // Replays the last 16 events to new subscribers and buffers 2 more, 18 in all. When full,
        // emit drops the oldest instead of suspending, so the sync functions never wait on slow
        // collectors.
        secondary3 = MutableSharedFlow(16, 2, BufferOverflow.DROP_OLDEST)

        // Flow over the ActiveCredentials table.
        secondary4 = createFlow(database, false, arrayOf("ActiveCredentials"), ActiveCredentialLookup(1))
            .distinctUntilChanged().flowOn(scope)

        // Built but not kept.
        createFlow(database, false, arrayOf("ActiveCredentials"), ActiveCredentialLookup(3))
            .distinctUntilChanged().flowOn(scope)

        // Built but not kept.
        createFlow(database, false, arrayOf("Shards")) { connection ->
            connection.prepare("SELECT `name` FROM `Shards`").use { statement -> buildList { while (statement.step()) add(statement.getText(0)) } }
        }.distinctUntilChanged().flowOn(scope)
    }

    /**
     * Reads one value of secondary2 on scope; repositoryShard and sessionShard both go through
     * here.
     */
    suspend fun fetchShard(): UserInfo? {
        return withContext(scope) {
            CredentialLookup(this@CredentialRepository).activeShardMirror()
        }
    }

    /**
     * Reads through the DAO on scope, not from any of the flows above.
     */
    suspend fun fetchOrganizationId(): OrganizationId? {
        return withContext(scope) {
            CredentialLookup(this@CredentialRepository).lastActiveCredentialId()
        }
    }

    suspend fun fetchUserId(): UserId? {
        return withContext(scope) {
            CredentialLookup(this@CredentialRepository).lastOfflineLoginUserId()
        }
    }
}
