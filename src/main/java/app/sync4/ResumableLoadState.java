/*
 * Continuation frame that resumes TypedHolder.runSuspending. It stores the outcome and sets the
 * top bit of label before calling back in.
 */
package app.sync4;

import app.core.TypedHolder;

import suspension.ContinuationFrame;

public final class ResumableLoadState extends ContinuationFrame {
    public Object result;
    public int label;
    public final TypedHolder owner;

    public ResumableLoadState(TypedHolder typedHolder, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.owner = typedHolder;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= 0x80000000;
        return this.owner.runSuspending(this);
    }
}
