package app.sync4

import app.datastore.flow.SwitchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the receiver [Flow] into [collector] through a [SwitchingCollector].
 *
 * @receiver        The upstream [Flow] to be collected
 * @param collector The [FlowCollector] to collect upstream values with
 */
internal suspend fun <T> Flow<T>.collectInto(collector: FlowCollector<T>) {
    // Differs from collectIntoAlternate only in the mode value given to SwitchingCollector.
    @Suppress("UNCHECKED_CAST")
    collect(SwitchingCollector(collector as FlowCollector<Any?>, 13))
}

/**
 * Collects the receiver [Flow] into [collector] through the alternate [SwitchingCollector] mode.
 */
internal suspend fun <T> Flow<T>.collectIntoAlternate(collector: FlowCollector<T>) {
    @Suppress("UNCHECKED_CAST")
    collect(SwitchingCollector(collector as FlowCollector<Any?>, 14))
}
