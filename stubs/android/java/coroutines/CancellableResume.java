// Adapter for a renamed library class: kotlinx.coroutines' CancellableContinuationImpl (setup = initCancellability,
// onCancel = invokeOnCancellation, result = getResult, resume/fail = resumeWith), handing on to it.
package coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableResume {
    private final CancellableContinuationImpl<Object> impl;

    public CancellableResume(int resumeMode, Continuation<Object> delegate) {
        impl = new CancellableContinuationImpl<>(delegate, resumeMode);
    }

    public void setup() {
        impl.initCancellability();
    }

    public void onCancel(Function1<? super Throwable, Unit> handler) {
        impl.invokeOnCancellation(handler);
    }

    public Object result() {
        return impl.getResult();
    }

    public void resume(Object value) {
        impl.resumeWith(value);
    }

    public void fail(Throwable failure) {
        impl.resumeWith(ResultKt.createFailure(failure));
    }
}
