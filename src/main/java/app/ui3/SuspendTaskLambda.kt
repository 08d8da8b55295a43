/*
 * Runs one of five suspend actions picked by kind on the single captured value, which each branch
 * casts to the type it needs. Only the last branch returns a result other than Unit.
 */
package app.ui3

import cache.CacheRepository
import io.ktor.utils.io.jvm.javaio.b_2
import kotlinx.coroutines.suspendCancellableCoroutine
import work.PendingTask
import work.WorkController

/** A suspend task over one captured value; [kind] picks what it does. */
class SuspendTaskLambda(
    val source: Any?,
    val kind: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = source as SuspendTaskOwner
                // Suspends until the owner resumes or cancels the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    owner.transition.targetState = true
                    // targetState is set to true before the continuation is stored in pending;
                    // when this is the task of MultiStageSuspendLambda kind 0, a non-persistent
                    // owner's timeout cancels this wait.
                    owner.pending = continuation
                }
                return Unit
            }
            1 -> {
                (source as b_2).a()
                return Unit
            }
            2 -> {
                (source as CacheRepository).refresh()
                return Unit
            }
            3 -> {
                (source as WorkController).start()
                return Unit
            }
            else -> {
                return (source as PendingTask).invoke()
            }
        }
    }
}
