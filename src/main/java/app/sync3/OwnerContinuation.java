/*
 * Keeps the suspended state of a TimeoutPolicy.checkTimeout call: its resume value and its label.
 */
package app.sync3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final TimeoutPolicy owner;
    public Object result;
    public int label;

    public OwnerContinuation(TimeoutPolicy timeoutPolicy, ContinuationImpl continuation) {
        super(continuation);
        this.owner = timeoutPolicy;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of label is set before checkTimeout is re-entered with this object and a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkTimeout(null, this);
    }
}
