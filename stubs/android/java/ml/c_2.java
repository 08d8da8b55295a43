// Stand-in for an R8-merged suspend lambda (library internal): runs the given block in its scope and completes the deferred with the block's result or failure.
package ml;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;

public final class c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompletableDeferred<Object> deferred;
    public final Function2<Object, Object, Object> block;
    private Object scope;
    private int label;

    @SuppressWarnings("unchecked")
    public c_2(Object deferred, Object block, Continuation<?> completion) {
        super(2, (Continuation<Object>) completion);
        this.deferred = (CompletableDeferred<Object>) deferred;
        this.block = (Function2<Object, Object, Object>) block;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        c_2 copy = new c_2(deferred, block, completion);
        copy.scope = value;
        return (Continuation) copy;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((c_2) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object value = result;
        try {
            kotlin.ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                value = block.invoke(scope, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
            }
        } catch (Throwable failure) {
            deferred.completeExceptionally(failure);
            return kotlin.Unit.INSTANCE;
        }
        deferred.complete(value);
        return kotlin.Unit.INSTANCE;
    }
}
