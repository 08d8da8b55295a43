/*
 * Keeps the resume value and label of a suspended SwitchingCollector.emit call, so the call can
 * continue where it stopped.
 */
package app.sync3;

import app.datastore.flow.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuationB extends ContinuationImpl {
    public final SwitchingCollector call;
    public Object result;
    public int label;

    public CallContinuationB(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.call = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the top bit of label before re-entering emit lets emit recognise this object as
        // a resume and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.call.emit(null, this);
    }
}
