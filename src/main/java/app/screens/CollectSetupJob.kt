package app.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

// Collects the shared flow for as long as the scope lives, handing each event to the collector of the variant.
internal fun collectSetupJob(
    variant: Int,
    state: SharedFlow<Any?>,
    callback: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    val collector = ActionCollector(
        variant = variant,
        callback = callback
    )
    state.collect(collector)
}
