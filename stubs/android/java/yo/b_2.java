// Stand-in for the R8-renamed continuation of app.core.TypedHolder's loadFlow: its label (Q, sign bit set while resuming) and result (O).
package yo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b_2 extends ContinuationImpl implements rt.c_2<Object> {
    public final app.core.TypedHolder owner;
    public Object O;
    public int Q;

    @SuppressWarnings("unchecked")
    public b_2(app.core.TypedHolder owner, rt.c_2<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.O = result;
        this.Q |= Integer.MIN_VALUE;
        return owner.loadFlow(this);
    }
}
