// Stand-in for an R8-merged suspend lambda: kind 8 gives the flow of the source (uo.n_2) that app.core.TypedHolder loads.
package oi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final uo.n_2 source;
    public final int kind;

    @SuppressWarnings("unchecked")
    public c_2(uo.n_2 source, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new c_2(source, completion, kind);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((c_2) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return uw.i_2.of(source.b);
    }
}
