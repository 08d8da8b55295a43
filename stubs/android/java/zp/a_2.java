// Adapter for a renamed library call: reading a delegated property's value (t = getValue of a Lazy or a thunk).
package zp;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static Object t(Object delegate, Object property) {
        if (delegate instanceof Lazy) {
            return ((Lazy<?>) delegate).getValue();
        }
        if (delegate instanceof Function0) {
            return ((Function0<?>) delegate).invoke();
        }
        return delegate;
    }
}
