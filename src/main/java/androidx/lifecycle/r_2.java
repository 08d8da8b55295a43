/*
 * Serves a coroutine context as a CoroutineScope while observing lifecycle events from a registry.
 * When the registry's state is at or below DESTROYED, at construction or on any event, the context
 * is passed to rw.a0_2.i. On events, the observer also passes itself to v0.
 */
package androidx.lifecycle;

public final class r_2 implements LifecycleEventObserver, kotlinx.coroutines.CoroutineScope {
    public final a7.e_2 O;

    public final kotlin.coroutines.CoroutineContext P;

    public r_2(a7.e_2 registry, kotlin.coroutines.CoroutineContext coroutineContext) {
        super();
        this.O = registry;
        this.P = coroutineContext;
        if (this.O.r0() == p_2.DESTROYED) {
            rw.a0_2.i(this.P, null);
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return this.P;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.O.r0().compareTo(p_2.DESTROYED) <= 0) {
            this.O.v0(this);
            rw.a0_2.i(this.P, null);
        }

    }
}
