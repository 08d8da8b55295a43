/*
 * Continuation that stores its resume result and passes itself back to the owning SuspendStep's
 * execute.
 */
package coroutine;

import runtime.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    final public SuspendStep owner;

    public ResumeContinuation(SuspendStep owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the resumed call in the label's sign bit
        this.label |= Integer.MIN_VALUE;
        // Both fields are updated before this call, so execute sees the new result and the flagged
        // label.
        result = owner.execute(this);
        return result;
    }
}
