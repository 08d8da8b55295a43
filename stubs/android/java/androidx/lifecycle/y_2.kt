// Adapter for a renamed library class: androidx.lifecycle's Lifecycle (S = currentState as p_2, g0 = addObserver,
// removeObserver), handing on to it.
package androidx.lifecycle

class y_2(private val lifecycle: Lifecycle) {
    val S: p_2
        get() = p_2.of(lifecycle.currentState)

    fun g0(observer: LifecycleObserver) = lifecycle.addObserver(observer)

    fun removeObserver(observer: LifecycleObserver) = lifecycle.removeObserver(observer)
}
