// Adapter for a renamed library class: kotlinx.coroutines.flow.StateFlow (the type the code declares).
package uw

import kotlinx.coroutines.flow.StateFlow

interface r0_2 : StateFlow<Any?> {
    companion object {
        @JvmStatic
        fun of(flow: StateFlow<Any?>): r0_2 = flow as? r0_2 ?: object : r0_2, StateFlow<Any?> by flow {}
    }
}
