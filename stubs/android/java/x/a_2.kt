// Stand-in for Compose foundation's cancellation handler of a queued bring-into-view request (R8 name, kind 0):
// the cancelled request leaves the queue.
package x

class a_2(private val queue: RequestQueue, @Suppress("UNUSED_PARAMETER") kind: Int, private val request: g_2) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val requests = queue.O
        for (index in 0 until requests.Q) {
            if (requests.O[index] === request) {
                requests.l(index)
                break
            }
        }
    }
}
