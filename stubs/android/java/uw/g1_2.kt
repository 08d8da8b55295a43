// Adapter for a renamed library class: kotlinx.coroutines.flow.MutableStateFlow (k is compareAndSet).
package uw

import kotlinx.coroutines.flow.MutableStateFlow

interface g1_2<T> : MutableStateFlow<T> {
    /** compareAndSet(expect, update). */
    fun k(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
