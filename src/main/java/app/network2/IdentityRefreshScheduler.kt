package app.network2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.meltelin.android.identity.IdentityRefreshWorker
import app.config.SecretKind
import app.credentials2.CredentialRepository
import app.credentials2.ShardQuery
import app.credentials2.SessionSync
import app.serializers.UserInfo
import app.http.UserGroup2
import app.response.ResponseScope
import app.session.SharedSession
import app.session.SingleSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Syncs the stored sessions of the current user and of the other users on its
 * shard, then enqueues a unique, expedited identity refresh job.
 */
internal class IdentityRefreshScheduler(
    private val credentials: CredentialRepository,
    private val context: Context,
) {
    /**
     * Runs the session sync for a response with [UserGroup2.REFRESH_TRIGGER] and
     * enqueues the [IdentityRefreshWorker].
     */
    suspend fun schedule(session: ResponseScope) {
        val dispatcher = credentials.scope
        // Responses outside REFRESH_TRIGGER return before any credential lookup, sync or job
        // enqueue.
        if (session.group() != UserGroup2.REFRESH_TRIGGER) return
        // With no user in the attributes or the repository, nothing is synced and no job is
        // enqueued.
        val info = session.request.context.attributes.getOrNull(SecretKind.CREDENTIALS) as UserInfo?
            ?: credentials.fetchShard()
            ?: return

        val shardUsers = fetchOthers(dispatcher, info)
        // fetchOthers already drops users of the same organization. This also skips the same user
        // id, and the first remaining match, in query order, is used.
        val other = shardUsers.firstOrNull { it.userId != info.userId }

        val mode = if (other != null) SharedSession else SingleSession
        // The other user's sync runs first, then the current user's. Both run on the repository
        // dispatcher, one after the other.
        withContext(dispatcher, SessionSync(other, credentials, mode))
        withContext(dispatcher, SessionSync(credentials, info, mode))

        val request = OneTimeWorkRequest.Builder(IdentityRefreshWorker::class.java)
            .addTag("Identity")
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // KEEP drops this request while a unique job with the same name is pending or running.
        // When expedited quota is exhausted, the job runs as regular work.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("IdentityRefreshWorker", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Returns shard-mates for {@code info} — all users on the same shard whose
     * organization id differs from the primary user's.
     */
    private suspend fun fetchOthers(
        dispatcher: CoroutineDispatcher,
        info: UserInfo,
    ): List<UserInfo> = withContext(dispatcher, ShardQuery(credentials, info.shard.shardName.value))
        .filter { it.organizationId != info.organizationId }
}
