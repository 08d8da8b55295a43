// Adapter for a renamed library class: kotlinx.coroutines.flow.Flow (the type the code declares).
package uw

import kotlinx.coroutines.flow.Flow

interface i_2 : Flow<Any?> {
    companion object {
        @JvmStatic
        fun of(flow: Flow<Any?>): i_2 = flow as? i_2 ?: object : i_2, Flow<Any?> by flow {}
    }
}
