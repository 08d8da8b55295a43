// Stand-in for a renamed library type the code names (androidx.lifecycle.w_2): an owner whose registry takes
// observers; only the members that DispatchingThunk calls.
package androidx.lifecycle;

public interface w_2 {
    Registry j();

    interface Registry {
        void g0(Object observer);
    }
}
