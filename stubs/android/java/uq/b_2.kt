// Adapter for a renamed library function: Ktor's CoroutineScope.writer (K); P is the writer job's channel.
@file:Suppress("UNCHECKED_CAST")

package uq

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class b_2 private constructor(@JvmField val P: ByteReadChannel) {
    companion object {
        @JvmStatic
        fun K(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: Function2<Any?, Any?, Any?>): b_2 =
            b_2(scope.writer(context, autoFlush, block as suspend WriterScope.() -> Unit).channel)
    }
}
