/*
 * Continuation passed to ShardFlowHandler.handle. On resume it stores the result, sets the top bit
 * of label and calls handle again with itself as the continuation.
 */
package app.util.coroutine;

import app.datastore.flow.ShardFlowHandler;

// Continuation wrapper that resumes the suspending function when it proceeds.
public final class ResumeSuspendContinuation extends rt.c_2 {
    public final ShardFlowHandler delegate;
    public Object result;
    public int label;

    public ResumeSuspendContinuation(ShardFlowHandler delegate, pt.c_2 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // handle receives this same object, so result and label must be set before the call.
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.handle(null, this);
    }
}
