// Stand-in for Ktor's HttpResponse as the merged interceptors use it: a() headers, b() call, c() raw content,
// e() coroutine context.
package qs

import kotlin.coroutines.CoroutineContext

abstract class b_2 {
    abstract fun a(): at.s_2
    abstract fun b(): fs.b_2
    abstract fun c(): io.ktor.utils.io.p_2
    abstract fun e(): CoroutineContext
}
