// Stand-in for an R8-merged one-argument lambda of the libraries, by kind:
// 22, a completion handler: when the engine's job ends, the request job ([owner]) it was attached to ends with it
// (cancelled on a failure, completed otherwise); 24, a type-number factory: the next number from the counter of its
// holder ([owner], app.core.TypedHolder).
package b2

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel

class a_2(@JvmField val kind: Int, @JvmField val owner: Any) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        22 -> {
            val job = owner as CompletableJob
            if (arg != null) job.cancel("Engine failed", arg as Throwable) else job.complete()
            Unit
        }
        else -> ((owner as app.core.TypedHolder).secondary as AtomicInteger).getAndIncrement()
    }
}
