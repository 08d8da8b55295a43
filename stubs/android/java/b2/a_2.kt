// Stand-in for an R8-merged one-argument lambda: kind 22 is a renamed library completion handler (when the engine's job
// ends, the request job it was attached to ends with it: cancelled on a failure, completed otherwise); kind 24 gives
// the next type number from the counter of its holder (app.core.TypedHolder).
package b2

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel

class a_2(@JvmField val kind: Int, private val owner: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val job = owner as CompletableJob
        if (cause != null) job.cancel("Engine failed", cause) else job.complete()
    }

    fun invoke(key: String): Any = ((owner as app.core.TypedHolder).secondary as AtomicInteger).getAndIncrement()
}
