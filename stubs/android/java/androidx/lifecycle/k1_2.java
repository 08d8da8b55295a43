// Stand-in for the observer of lifecycle-runtime's suspendWithStateAtLeastUnchecked (a private class there): once
// the lifecycle is STARTED it removes itself and resumes the waiting coroutine with the block's result (or its
// failure); when the lifecycle is destroyed first, the coroutine fails with LifecycleDestroyedException.
package androidx.lifecycle;

import coroutines.CancellableResume;
import kotlin.jvm.functions.Function0;

public final class k1_2 implements LifecycleEventObserver {
    private final y_2 lifecycle;
    private final CancellableResume continuation;
    private final Function0<?> block;

    public k1_2(y_2 lifecycle, CancellableResume continuation, Function0<?> block) {
        this.lifecycle = lifecycle;
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.upTo(Lifecycle.State.STARTED)) {
            lifecycle.removeObserver(this);
            Object value;
            try {
                value = block.invoke();
            } catch (Throwable failure) {
                continuation.fail(failure);
                return;
            }
            continuation.resume(value);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            continuation.fail(new LifecycleDestroyedException());
        }
    }
}
