// Adapter for a renamed library class: kotlinx.coroutines.GlobalScope (O), a scope bound to no job.
package rw

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

class x0 private constructor() : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = EmptyCoroutineContext

    companion object {
        @JvmField val O: x0 = x0()
    }
}
