// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread under its R8 name: waits up to 3 s for the task.
package ei;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class w_2 {
    private w_2() {
    }

    public static Object a(yf.m_2 task) throws Exception {
        Task<Object> t = task.task;
        CountDownLatch latch = new CountDownLatch(1);
        t.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(3, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (t.isSuccessful()) {
            return t.getResult();
        }
        if (t.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new IllegalStateException(t.getException());
    }
}
