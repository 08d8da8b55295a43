// Stand-in for androidx.savedstate's internal SavedStateRegistryImpl under its R8 name: its owner (a), the providers' lock (c) and map (d),
// whether it is attached (e), the restored state (f) and whether it was restored (g); a() attaches it.
package x8;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.p_2;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    /** The registry's owner as the registry reads it: j() is its lifecycle. */
    public interface Owner {
        State j();
    }

    /** A lifecycle as the registry reads it: r0() is its current state. */
    public static final class State {
        public final Lifecycle lifecycle;

        public State(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        public p_2 r0() {
            return p_2.of(lifecycle.getCurrentState());
        }
    }

    public final Owner a;
    public final Object c = new Object();
    public final Map<String, v8.d_2> d = new LinkedHashMap<>();
    public boolean e;
    public Bundle f;
    public boolean g;

    public a_2(LifecycleOwner owner) {
        this.a = () -> new State(owner.getLifecycle());
    }

    /** Attaches the registry; only an owner still at INITIALIZED may attach one. */
    public void a() {
        if (a.j().r0() != p_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        e = true;
    }
}
