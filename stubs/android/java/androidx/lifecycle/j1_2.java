// Stand-in for an R8-merged lifecycle-runtime cancel handler (kind 0 only): when the wait is cancelled the observer
// is removed, on the main thread (posted there when a dispatch is needed).
package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

public final class j1_2 implements Function1<Throwable, Unit> {
    private final CoroutineDispatcher dispatcher;
    private final y_2 lifecycle;
    private final LifecycleObserver observer;
    private final int kind;

    public j1_2(CoroutineDispatcher dispatcher, y_2 lifecycle, LifecycleObserver observer, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
            dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> lifecycle.removeObserver(observer));
        } else {
            lifecycle.removeObserver(observer);
        }
        return Unit.INSTANCE;
    }
}
