/*
 * Keeps the local Users and Organizations rows in step with the active credentials. When it is
 * constructed, SyncCoordinator starts collectors on the given dispatcher. Two of them watch the
 * whole tables. Three follow each distinct userId and organizationId pair from the credential
 * repository: they run runSync on every change and, through SyncStepFunction, observe the matching
 * stored row. runSync checks for both rows and, if either is missing, fetches the shard and stores
 * the user and organizations through the remote source. persistOrganization does the same store
 * for a given UserInfo and then calls syncSession.
 */
package app.sync2

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import auth.AuthRecord
import app.credentials2.CredentialRepository
import app.credentials2.syncSession
import app.db.query.SessionMonitor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import app.serializers.UserInfo
import app.continuation.UserRemoteSource
import app.database.users.OrganizationDatabaseModel
import app.database.users.UserDatabaseModel

/**
 * The opt-in is required by transformLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SyncCoordinator(private val scope: CoroutineDispatcher,
                      private val authStore: UserRemoteSource,
                      val database: SessionMonitor,
                      private val orgRepository: CredentialRepository):
    AnalyticsTracker {

    init {
        val client = database.client
        // Each table flow re-runs its query when Room reports a change to that table;
        // distinctUntilChanged drops repeats of the same step() result.
        createFlow(client, false, arrayOf("Users")) { connection ->
            connection.prepare("SELECT * FROM Users").use { statement -> statement.step() }
        }.distinctUntilChanged().launchIn(CoroutineScope(scope))
        createFlow(client, false, arrayOf("Organizations")) { connection ->
            connection.prepare("SELECT * FROM Organizations").use { statement -> statement.step() }
        }.distinctUntilChanged().launchIn(CoroutineScope(scope))

        // Every distinct change of the active credentials triggers a sync.
        val orgId = orgRepository.activeCredentials
            .distinctUntilChangedBy { it?.userId to it?.organizationId }
            .onEach {
                try {
                    runSync()
                } catch (e: CancellationException) {
                    // Rethrowing cancellation lets a cancelled collector stop instead of having
                    // its cancellation swallowed by the generic catch below.
                    throw e
                } catch (e: Exception) {
                    // A failed sync is skipped; the next distinct credential change triggers another.
                }
            }

        // Each of these three launchIn calls collects orgId separately, so each runs the onEach
        // step on its own. transformLatest cancels the previous row query when a new id arrives.
        orgId.map { it?.userId }.transformLatest(SyncStepFunction(database, 0)).distinctUntilChanged().launchIn(CoroutineScope(scope))
        orgId.map { it?.organizationId }.transformLatest(SyncStepFunction(database, 1)).distinctUntilChanged().launchIn(CoroutineScope(scope))
        orgId.map { it }.distinctUntilChanged().launchIn(CoroutineScope(scope))
    }

    /** Publishes the shard when the row of the current user or of the current organization is missing locally. */
    suspend fun runSync() {
        // The user id is read from the repository now, not taken from the credential value that
        // triggered the sync.
        val userId = fetchUserId()

        // True when no Users row matches, which includes a null userId since `userId = NULL` never
        // matches.
        val hasUserData =
                performSuspending(database.client, true, false) { connection ->
                    connection.prepare("SELECT * FROM Users WHERE userId = ?").use { statement ->
                        if (userId == null) statement.bindNull(1) else statement.bindText(1, userId)
                        // Column 0 of the first matching row is returned, or null when no row
                        // matches.
                        if (statement.step()) statement.getText(0) else null
                    }
                } == null
        val orgId = fetchOrganizationId()
        val hasOrgData =
                performSuspending(database.client, true, false) { connection ->
                    connection.prepare("SELECT * FROM Organizations WHERE organizationId = ?").use { statement ->
                        if (orgId == null) statement.bindNull(1) else statement.bindText(1, orgId)
                        if (statement.step()) statement.getText(0) else null
                    }
                } == null

        // For example, if the user row exists but the organization row does not, hasOrgData is
        // true and the shard is still published.
        if (hasUserData || hasOrgData) {
            publishOrganization()
        }
    }

    /**
     * Unwraps the repository's id, giving null when the repository returns none.
     */
    suspend fun fetchOrganizationId(): String? =
            orgRepository.fetchOrganizationId()?.value

    suspend fun fetchUserId(): String? =
            orgRepository.fetchUserId()?.value

    suspend fun publishOrganization() {
        // A null shard publishes nothing.
        val persisted = orgRepository.fetchShard()
        persisted?.let { shard ->
            withContext(scope) { authStore.store(shard) }
        }
    }

    /**
     * Fetches the user and their organizations for these credentials and stores both: the user row
     * is upserted, the stored organizations are replaced (the body of UserRepository's
     * fetchUserAndOrganizations in androidx/lifecycle/CoroutineBlock.kt).
     */
    private suspend fun UserRemoteSource.store(user: UserInfo) {
        // The user is fetched before the organizations, and nothing is written until both fetches
        // succeed.
        val userModel = fetchUser(user)
        val organizationModels = fetchOrganizations(user)
        val userDatabaseModel = UserDatabaseModel(
            userModel.userId, userModel.organizationId, userModel.email, userModel.name,
            userModel.firstName, userModel.lastName, userModel.intercomHash, userModel.isEmailVerified,
            userModel.phoneNumber, userModel.isPhoneNumberVerified, userModel.isProvisioned,
        )
        // The upsert runs in a write transaction.
        performSuspending(database.client, false, true) { connection -> database.firstRetryPolicy.upsert(connection, userDatabaseModel) }
        // Each organization's wrapped fields are unwrapped into plain values for the database
        // model.
        database.awaitJobs(ArrayList(organizationModels.map { model ->
            OrganizationDatabaseModel(model.organizationId.value, model.organizationName.value,
                model.organizationShortName.value, model.shardName.value)
        }))
    }

    /**
     * The parameter authStore shadows the field, so the store call names the field through
     * this@SyncCoordinator. syncSession runs only after the store returns.
     */
    override suspend fun persistOrganization(persisted: UserInfo?, authStore: AuthRecord) = run {
        persisted?.let { shard ->
            withContext(scope) { this@SyncCoordinator.authStore.store(shard) }
        }
        syncSession(orgRepository, persisted, authStore)
    }

}
