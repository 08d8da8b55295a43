// Stand-in for Crashlytics' worker-thread check under its R8 name (CrashlyticsWorkers.checkBlockingThread; Crashlytics isn't
// a dependency): it checks nothing.
package w5;

public final class b_2 {
    private b_2() {
    }

    public static void v() {
    }
}
