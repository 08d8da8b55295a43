// Stand-in for a renamed library completion handler (kind 22: when the engine's job ends, the request job it was
// attached to ends with it: cancelled on a failure, completed otherwise).
package b2

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel

class a_2(@JvmField val kind: Int, private val job: CompletableJob) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) job.cancel("Engine failed", cause) else job.complete()
    }
}
