// Stand-in for Play Services' location callback holder under its R8 name: the listener holder it carries (Q); g gives it.
package d;

public final class m_2 {
    public Object Q;

    public m_2(ai.b_2<?> holder) {
        this.Q = holder;
    }

    public synchronized ai.b_2<?> g() {
        return (ai.b_2<?>) Q;
    }

    /** Compose's InternalPointerEvent under the same R8 name: O the changes by pointer id, P the event they come from. */
    public Object O;
    public Object P;

    public m_2(r.p_2 changes, t9.e_2 event) {
        this.O = changes;
        this.P = event;
    }
}
