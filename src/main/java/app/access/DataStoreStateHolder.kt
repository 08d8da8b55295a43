/*
 * Keeps one cached value in a MutableStateFlow. getState casts it to a1_2, ensureInitialized
 * observes it, and updateState merges in a new a1_2 based on the current value's type.
 */
package app.access

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import z4.a1_2
import z4.b1_2
import z4.c_2
import z4.g0_2
import z4.q0_2
import z4.r0_2

internal class DataStoreStateHolder {
    @JvmField
    val state: MutableStateFlow<Any>

    constructor() {
        this.state = MutableStateFlow<Any>(b1_2.b)
    }

    /**
     * Starts from a zero-filled IntArray of length i instead of b1_2.b.
     */
    constructor(i: Int) {
        this.state = MutableStateFlow<Any>(IntArray(i))
    }

    suspend fun ensureInitialized(scope: FlowCollector<Any>): Nothing {
        // Collecting a StateFlow never completes normally, hence Nothing; it ends only by
        // cancellation or a collector exception.
        state.collect(scope)
    }

    fun getState(): a1_2 {
        return state.value as a1_2
    }

    // Replaces the cached state unless the cached one is newer or must be kept.
    fun updateState(newState: a1_2) {
        // update reruns the lambda if the value changed concurrently. For example, a cached c_2
        // with a = 5 stays for a new a = 5 and is replaced only when a is 6 or more.
        state.update { value ->
            when (value) {
                is r0_2, b1_2.b -> newState
                is c_2 -> if (newState.a > value.a) newState else value
                is g0_2 -> value
                is q0_2 -> error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
