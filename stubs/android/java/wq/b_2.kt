// Stand-in for a renamed Ktor helper: g completes the job of a response (HttpResponse.complete).
package wq

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object b_2 {
    @JvmStatic
    fun g(response: qs.b_2) {
        (response.e()[Job] as? CompletableJob)?.complete()
    }
}
