// Stand-in for Ktor's HttpClientCall as the merged interceptors use it: O is the client, P the request, Q the response.
package fs

import kotlin.coroutines.CoroutineContext

open class b_2(@JvmField val O: es.d_2) {
    @JvmField var P: e_2? = null
    @JvmField var Q: qs.b_2? = null

    /** The request. */
    fun c(): e_2 = P!!

    /** The response. */
    fun d(): qs.b_2 = Q!!

    /** The call's coroutine context: the response's. */
    fun e(): CoroutineContext = d().e()
}
