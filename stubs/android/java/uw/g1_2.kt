// Adapter for a renamed library class: kotlinx.coroutines.flow.MutableStateFlow (k is compareAndSet; m and l set the value).
package uw

import kotlinx.coroutines.flow.MutableStateFlow

interface g1_2<T> : MutableStateFlow<T> {
    /** compareAndSet(expect, update). */
    fun k(expect: T, update: T): Boolean = compareAndSet(expect, update)

    /** value = update (the state flow's update with no expected value: expect is always null). */
    fun m(expect: Any?, update: T) {
        value = update
    }

    /** value = update. */
    fun l(update: T) {
        value = update
    }
}
