// Stand-in for an R8-merged suspend lambda (library internal, Compose's SessionMutex): kind 27 cancels the previous session's job and waits for it to end.
package kq;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class o_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object previous;
    public final Object holder;
    public final int kind;
    private int label;

    @SuppressWarnings("unchecked")
    public o_2(Object previous, Object holder, Continuation<?> completion, int kind) {
        super(2, (Continuation<Object>) completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new o_2(previous, holder, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((o_2) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Every kind runs this one path here, and holder is never read: the previous job, when
        // non-null, is cancelled and joined.
        if (label == 0 && previous != null) {
            label = 1;
            Object joined = JobKt.cancelAndJoin((Job) previous, this);
            if (joined == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return joined;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
