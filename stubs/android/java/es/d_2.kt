// Stand-in for Ktor's HttpClient as the merged interceptors use it: Q is its coroutine context, W its event monitor.
package es

import kotlin.coroutines.CoroutineContext

class d_2(@JvmField val Q: CoroutineContext) {
    @JvmField val W: l.o_2 = l.o_2()
}
