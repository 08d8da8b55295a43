package app.coroutines

import app.config4.NativeLibraryHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * NativeLibraryHolder.observeState's transformLatest block (kind 19): each active credential the
 * repository reports is the holder's new state (null once signed out).
 */
class ResumableTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val holder: NativeLibraryHolder,
    @JvmField val kind: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, credential: Any?) {
        collector.emit(credential)
    }
}
