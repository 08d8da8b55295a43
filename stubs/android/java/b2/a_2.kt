// Stand-in for an R8-merged one-argument lambda. Kind 22 is a renamed library completion handler: when the engine's job ends, the
// request job it was attached to (owner) ends with it: cancelled on a failure, completed otherwise. Kind 24 gives the next type
// number from the counter of its holder (owner, an app.core.TypedHolder).
package b2

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel

class a_2(@JvmField val kind: Int, private val owner: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            24 -> ((owner as app.core.TypedHolder).secondary as AtomicInteger).getAndIncrement()
            else -> {
                val job = owner as CompletableJob
                val cause = value as Throwable?
                if (cause != null) job.cancel("Engine failed", cause) else job.complete()
            }
        }
}
