// Adapter for a renamed library class: kotlinx.coroutines.flow.StateFlow / ReadonlyStateFlow (the type the code
// declares, and the read-only view of a state flow that it builds).
package uw

import kotlinx.coroutines.flow.StateFlow

open class r0_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    companion object {
        @JvmStatic
        fun of(flow: StateFlow<Any?>): r0_2 = flow as? r0_2 ?: r0_2(flow)
    }
}
