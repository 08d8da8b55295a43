package app.credentials2

import app.credentials.ActiveCredentialLookup
import app.credentials.ActiveCredentialsQuery
import app.credentials.CredentialsDao
import app.flow.UserGroup2
import app.login4.MultiOperationFunction
import app.sync.MirrorValidateRequest
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.android.library.common.models.UserId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import app.flow.k0_2
import uw.n_2
import uw.s_2

/**
 * Repository for shards and credentials with reactive caching and active-credential sync.
 */
class CredentialRepository(
    val scope: CoroutineDispatcher,
    /** DAO for the shard and credential tables. */
    val secondary: CredentialsDao,
) {
    /**
     * Shards with their credentials, observed from the database.
     */
    val cached: Flow<*>

    /** Active credential with its shard, observed from the database. */
    val secondary2: Flow<*>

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
        val query = k0_2.l(database, true, arrayOf("Shards", "Credentials"), ActiveCredentialsQuery(secondary, 1))
        cached = n_2.k(s_2(query, UserGroup2(3, null, 4))).flowOn(scope)

        // Flow over the Shards and ActiveCredentials tables.
        secondary2 = n_2.k(s_2(
            k0_2.l(database, true, arrayOf("Shards", "ActiveCredentials"), ActiveCredentialsQuery(secondary, 0)),
            UserGroup2(3, null, 1),
        )).flowOn(scope)

        // Replays the last 16 events to new subscribers and buffers 2 more, 18 in all. When full,
        // emit drops the oldest instead of suspending, so the sync functions never wait on slow
        // collectors.
        secondary3 = MutableSharedFlow(16, 2, BufferOverflow.DROP_OLDEST)

        // Flow over the ActiveCredentials table.
        secondary4 = n_2.k(s_2(
            k0_2.l(database, false, arrayOf("ActiveCredentials"), ActiveCredentialLookup(1)),
            UserGroup2(3, null, 2),
        )).flowOn(scope)

        // Built but not kept.
        n_2.k(s_2(
            k0_2.l(database, false, arrayOf("ActiveCredentials"), ActiveCredentialLookup(3)),
            UserGroup2(3, null, 3),
        )).flowOn(scope)

        // Built but not kept.
        n_2.k(s_2(
            k0_2.l(database, false, arrayOf("Shards"), MultiOperationFunction(17)),
            UserGroup2(3, null, 5),
        )).flowOn(scope)
    }

    /**
     * Reads one value of secondary2 on scope; repositoryShard and sessionShard both go through
     * here.
     */
    suspend fun fetchShard(): Any? {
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
