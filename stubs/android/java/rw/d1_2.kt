// Adapter for a renamed library class: kotlinx.coroutines.CompletableJob as the merged code drives it (U completes
// with a state, q0 is complete()).
package rw

import kotlinx.coroutines.CompletableJob

interface d1_2 : c1_2, CompletableJob {
    /** Completes with [state]: a failed state (r_2) completes exceptionally, any other completes normally. */
    fun U(state: Any?): Boolean = if (state is r_2) completeExceptionally(state.a) else complete()

    /** complete(). */
    fun q0(): Boolean = complete()
}
