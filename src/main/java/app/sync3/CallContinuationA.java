/*
 * Keeps the state of a suspended emit call on a SwitchingCollector: its resume value and label,
 * held between suspensions.
 */
package app.sync3;

import app.datastore.flow.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuationA extends ContinuationImpl {
    public final SwitchingCollector call;
    public Object result;
    public int label;

    public CallContinuationA(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.call = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of label is set before emit is re-entered with this object, a mark emit can
        // test to tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.call.emit(null, this);
    }
}
