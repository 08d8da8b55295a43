/*
 * Keeps per-key values in a b3.q store, with flows in its P map and plain values in its Q map.
 * Method a reads a key's current value and method b returns a flow for it. The map a lists keys
 * that b refuses.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class s0_2 {
    public final LinkedHashMap a = new LinkedHashMap<>();
    public final b3.q b;

    public s0_2(nt.f_2 context) {
        this.b = new b3.q(context);
    }

    public s0_2() {
        this.b = new b3.q(mt.x_2.O);
    }

    public final Object a(String key) {
        b3.q backgoundScope = this.b;

        try {
            // A flow holding null falls through to the plain value in Q. A ClassCastException from
            // the cast to uw.g1_2 removes the key from O, P and Q and returns null.
            uw.g1_2 sharedflow = (uw.g1_2) ((LinkedHashMap) backgoundScope.P).get(key);
            if (sharedflow != null) {
                Object value = sharedflow.getValue();

                if (value != null) {
                    return value;
                }
            }
            return ((LinkedHashMap) backgoundScope.Q).get(key);
        } catch (ClassCastException e) {

            ((LinkedHashMap) backgoundScope.Q).remove(key);

            ((LinkedHashMap) backgoundScope.O).remove(key);

            ((LinkedHashMap) backgoundScope.P).remove(key);

            return null;
        }
    }

    public final uw.g1_2 b(String key) {

        // A key present in a is passed to kx.i_2.g with the mutual-exclusion message. If that call
        // returns, null is returned.
        if (!this.a.containsKey(key)) {
            b3.q store = this.b;
            Object flow = ((LinkedHashMap) store.P).get(key);

            // With no flow yet, the plain value becomes the flow's initial value, and a null entry
            // is first put in Q when the key is absent there. The flow is cached in P, so later
            // calls return the same one.
            if (flow == null) {
                if (!((LinkedHashMap) store.Q).containsKey(key)) {
                    ((LinkedHashMap) store.Q).put(key, null);
                }

                Object initialValue = ((LinkedHashMap) store.Q).get(key);
                flow = uw.n_2.c(initialValue);
                ((LinkedHashMap) store.P).put(key, flow);
            }

            return (uw.g1_2) flow;
        } else {
            kx.i_2.g(wa.b_2.i("StateFlow and LiveData are mutually exclusive for the same key. Please use either 'getMutableStateFlow' or 'getLiveData' for key '", key, "', but not both."));
            return null;
        }
    }
}
