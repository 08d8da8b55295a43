// Stand-in for Crashlytics' CrashlyticsController under its R8 name (Crashlytics isn't a dependency): e holds its workers,
// e.a the common worker that runs its jobs one after another.
package ei;

public class m_2 {
    public final Workers e = new Workers();

    public static final class Workers {
        public final Worker a = new Worker(java.util.concurrent.Executors.newSingleThreadExecutor());
    }

    /** A serial worker: O its executor, P the lock of the tail, Q the last task queued. */
    public static final class Worker {
        public final java.util.concurrent.Executor O;
        public final Object P = new Object();
        public yf.m_2 Q = new yf.m_2(com.google.android.gms.tasks.Tasks.forResult(null));

        public Worker(java.util.concurrent.Executor executor) {
            this.O = executor;
        }
    }
}
