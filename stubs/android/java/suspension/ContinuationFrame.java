// Adapter for a renamed library class: kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspending call written out by hand
// (subclasses keep the call's label and result and re-enter the call from invokeSuspend).
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl implements rt.c_2<Object> {
    @SuppressWarnings("unchecked")
    public ContinuationFrame(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
