package intercoms

import androidx.compose.foundation.g_2
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope

/**
 * g_2 case 15's action for each list of intercom rows: the list is sent to [producer] from a job of
 * its own, launched through g_2.g, which first cancels the job of the list before (held in [jobRef]).
 */
class IntercomsCollector(
    private val producer: ProducerScope<Any?>,
    private val loader: IntercomsLoader,
    private val jobRef: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(rows: Any?) {
        val send: suspend (Any?) -> Any? = { producer.send(rows) }
        @Suppress("UNCHECKED_CAST")
        g_2.g(producer, jobRef, loader, send as Function2<Any?, Any?, Any?>)
    }
}
