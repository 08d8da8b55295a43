// Stand-in for kotlinx.coroutines' internal ThreadState (runInterruptible): interrupts its thread when the job is cancelled.
package rw;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.DisposableHandle;

public final class s1_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    // 0 working, 1 finished, 2 interrupting, 3 interrupted.
    public static final AtomicIntegerFieldUpdater<s1_2> U = AtomicIntegerFieldUpdater.newUpdater(s1_2.class, "state");

    private final Thread target = Thread.currentThread();
    public volatile int state;
    public DisposableHandle T;

    /** The job is cancelled: interrupt the thread while the block still runs. */
    @Override
    public kotlin.Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return kotlin.Unit.INSTANCE;
            }
            if (U.compareAndSet(this, 0, 2)) {
                target.interrupt();
                state = 3;
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** The block has ended: detach from the job, or clear an interrupt that has come. */
    public void l() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (U.compareAndSet(this, 0, 1)) {
                    if (T != null) {
                        T.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                m(current);
            }
        }
    }

    public static void m(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
