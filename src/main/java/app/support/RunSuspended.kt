package app.support

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the suspending [block] in [scope] and returns its value or the exception it threw as a
 * [Result] (SsoLoginRepository's key set-up after a login, the per-shard user fetches).
 */
suspend fun <T> runSuspended(scope: CoroutineScope, block: suspend CoroutineScope.() -> T): Result<T> =
    runCatching { scope.block() }.onFailure { if (it is CancellationException) throw it }
