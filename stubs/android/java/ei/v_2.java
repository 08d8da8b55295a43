// Adapter for a renamed library class: Compose's Snapshot (x = currentThreadSnapshot, z = makeCurrentNonObservable,
// D = restoreNonObservable, e = readObserver), wrapped.
package ei;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class v_2 {
    public final Snapshot snapshot;

    private v_2(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    private static v_2 wrap(Snapshot snapshot) {
        return snapshot == null ? null : new v_2(snapshot);
    }

    private static Snapshot unwrap(v_2 s) {
        return s == null ? null : s.snapshot;
    }

    public static v_2 x() {
        return wrap(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public static v_2 z(v_2 snapshot) {
        return wrap(Snapshot.Companion.makeCurrentNonObservable(unwrap(snapshot)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(v_2 previous, v_2 nonObservable, Function1 readObserver) {
        Snapshot.Companion.restoreNonObservable(unwrap(previous), unwrap(nonObservable), readObserver);
    }

    public Function1<Object, kotlin.Unit> e() {
        return snapshot.getReadObserver();
    }
}
