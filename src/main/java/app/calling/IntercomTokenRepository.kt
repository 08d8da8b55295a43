/*
 * Fetches calling access tokens at most once an hour and passes the token string to a callback
 * supplied by the caller. refreshAccessToken first returns early for a government shard or
 * environment, then checks the time since lastRefresh, and only then fetches through the session
 * holder. lastRefresh is the only state shared between calls, and a failed fetch resets it so the
 * next call retries.
 */
package app.calling

import app.config2.ProvisioningBridge
import app.config2.TaggedHolder
import android.util.Log
import app.datastore.flow.AuthMode
import common.suspendRunCatching
import kotlinx.coroutines.CoroutineDispatcher as CoroutineDispatcherHolder
import concurrency.CoroutineUtils
import app.config3.Environment
import app.config3.EnvironmentFlows
import kotlin.time.Duration.Companion.hours
import kotlinx.datetime.Instant
import app.holder2.SessionHolder
import app.holder2.fetchAccessTokens
import app.serializers.UserInfo
import kotlinx.datetime.Clock.System as Clock2

class IntercomTokenRepository(
    val client: SessionHolder,
    coroutineDispatcherHolder: CoroutineDispatcherHolder,
    val store: ProvisioningBridge,
    val tokenFetcher: TaggedHolder,
    val environmentProvider: EnvironmentFlows,
) {
    val state = CoroutineUtils.createScope(coroutineDispatcherHolder)
    /**
     * DISTANT_PAST makes the first call that is not forced always fetch, since now minus it is far
     * more than one hour.
     */
    var lastRefresh: Instant = Instant.DISTANT_PAST

    var config: AuthMode? = null
    var label: String? = null

    suspend fun refreshAccessToken(
        mode: AuthMode,
        action: (String) -> Unit,
        force: Boolean,
    ) {
        val currentShard = (tokenFetcher.load() as UserInfo?)?.shard
        if (currentShard?.isGovernment() == true || environmentProvider.environment.value == Environment.GOVERNMENT) {
            Log.d("CallingRepository", "refreshAccessToken skipped - environment is GOVERNMENT")
            return
        }

        if (!force) {
            val refreshThreshold = 1.hours
            // Example: a refresh 40 minutes ago gives 40m < 1h, so the call returns without
            // fetching, while at 61 minutes it goes on to fetch.
            val isWithinRefreshThreshold = Clock2.now() - lastRefresh < refreshThreshold
            if (isWithinRefreshThreshold) {
                Log.d("CallingRepository", "refreshAccessToken did not fetch token")
                return
            }
        }

        // The time is stamped before the suspending fetch, so a call that is not forced and
        // arrives while the fetch is running sees a recent time and returns.
        lastRefresh = Clock2.now()
        val result = suspendRunCatching { client.fetchAccessTokens(mode) }
        if (result.isFailure) {
            val exception = result.exceptionOrNull()
            Log.e("CallingRepository", "refreshAccessToken error", exception)
            lastRefresh = Instant.DISTANT_PAST
        }

        result.getOrNull()?.let { accessTokens ->
            action.invoke(accessTokens.token.value)
        }
    }
}
