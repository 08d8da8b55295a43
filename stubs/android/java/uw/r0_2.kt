// Adapter for a renamed library class: kotlinx.coroutines.flow.ReadonlyStateFlow (a read-only view of a StateFlow).
package uw

import kotlinx.coroutines.flow.StateFlow

class r0_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow {
    companion object {
        @JvmStatic
        fun <T> of(flow: StateFlow<T>): r0_2<T> = flow as? r0_2<T> ?: r0_2(flow)
    }
}
