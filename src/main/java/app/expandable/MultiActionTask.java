/*
 * No-argument task whose kind picks one of four jobs over two untyped fields. Kinds 0 and 1 come
 * from the first constructor and forward parts of the captured AccessPoint to a callback. Kind 0
 * sends id, major, minor and location to an au.r_2, and kind 1 sends just the id to an au.l_2.
 * Kinds 2 and 3 come from the second constructor, which stores the owner in payload and the other
 * object in scope. That is the reverse of the first constructor's field order.
 */
package app.expandable;

import app.accesspoints2.AccessPoint;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

public final class MultiActionTask implements au.a_2 {
    public final int kind;
    public final Object scope;
    public final Object payload;

    /**
     * The callback is kept as a plain object and cast only in invoke, so the kind given here must
     * match the callback's real type.
     */
    public MultiActionTask(kotlin.e_2 callback, AccessPoint accessPoint, int i) {
        this.kind = i;
        this.scope = callback;
        this.payload = accessPoint;
    }

    public MultiActionTask(su.m_2 owner, Object obj, int i) {
        this.kind = i;
        this.payload = owner;
        this.scope = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((au.r_2) this.scope).k(((AccessPoint) this.payload).accessPointId, ((AccessPoint) this.payload).major, ((AccessPoint) this.payload).minor, ((AccessPoint) this.payload).location);
                return Unit.INSTANCE;
            case 1:
                ((au.l_2) this.scope).invoke(((AccessPoint) this.payload).accessPointId);
                return Unit.INSTANCE;
            case 2:
                dw.k0_2.P.getClass();
                dw.k0_2 attributes = dw.k0_2.Q;
                dw.o0_2 m = ((su.g_2) this.payload).m();
                List list = Collections.EMPTY_LIST;
                // Kind 2 builds its result from the static dw.k0_2.Q, the owner's m() value, an
                // empty list and a new f1.m1_2 holding this task.
                return dw.c_2.s(attributes, m, list, new xv.k_2(Objects.requireNonNull(cw.k_2.e), new f1.m1_2(2, this)), false);
            // Any kind other than 0, 1 or 2 lands here. It calls d_3 with scope on each element of
            // j() and collects the results in order into a new mw.g_2, which is empty when the
            // collection is empty.
            default:
                mw.g_2 result = new mw.g_2();
                Iterator it = ((Collection) ((su.s_2) this.payload).j()).iterator();
                while (it.hasNext()) {
                    result.add(((pu.s_2) it.next()).d_3((dw.y0) this.scope));
                }
                return result;
        }
    }
}
