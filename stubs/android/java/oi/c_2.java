// Stand-in for an R8-merged suspend lambda: kind 8 gives the flow of the source (uo.n_2) that app.core.TypedHolder loads; kind 4 awaits a deferred (androidx.lifecycle.q case 13).
package oi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final uo.n_2 source;
    public final int kind;
    public final kotlinx.coroutines.Deferred<?> deferred;
    private boolean awaiting;

    @SuppressWarnings("unchecked")
    public c_2(uo.n_2 source, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.source = source;
        this.kind = kind;
        this.deferred = null;
    }

    @SuppressWarnings("unchecked")
    public c_2(kotlinx.coroutines.Deferred<?> deferred, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.source = null;
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (deferred != null ? new c_2(deferred, completion, kind) : new c_2(source, completion, kind));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object completion) {
        return ((c_2) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (deferred != null) {
            if (awaiting) {
                return result;
            }
            awaiting = true;
            return deferred.await(this);
        }
        return uw.i_2.of(source.b);
    }
}
