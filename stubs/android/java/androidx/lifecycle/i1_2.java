// Stand-in for an R8-merged lifecycle-runtime runnable (kind 0 only): adds the observer to the lifecycle, posted to
// the main thread.
package androidx.lifecycle;

public final class i1_2 implements Runnable {
    private final y_2 lifecycle;
    private final LifecycleObserver observer;
    private final int kind;

    public i1_2(y_2 lifecycle, LifecycleObserver observer, int kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public void run() {
        lifecycle.g0(observer);
    }
}
