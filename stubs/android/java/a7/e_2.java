// Adapter for a renamed library class: androidx.lifecycle.Lifecycle (r0 = currentState, g0 = addObserver, v0 = removeObserver), a subtype of the library's.
package a7;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public abstract class e_2 extends Lifecycle {
    public androidx.lifecycle.p_2 r0() {
        return androidx.lifecycle.p_2.of(getCurrentState());
    }

    public void g0(Object observer) {
        addObserver((LifecycleObserver) observer);
    }

    public void v0(Object observer) {
        removeObserver((LifecycleObserver) observer);
    }
}
