// Stand-in for an R8-merged one-argument lambda: kind 24 gives the next type number from the counter of its holder (app.core.TypedHolder).
package b2;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object key) {
        return ((AtomicInteger) ((app.core.TypedHolder) owner).secondary).getAndIncrement();
    }
}
