/*
 * Captures a suspended refreshAccessToken call on IntercomTokenRepository. On resume, it stores
 * the result, flags stateLabel and re-enters the same method with this object as the continuation.
 */
package app.calling;

import functions.Function1;

import app.datastore.flow.AuthMode;

import suspending.ContinuationImpl;

// Suspended state of IntercomTokenRepository.refreshAccessToken; the sign bit of
// stateLabel marks a resumed call.
public final class SuspendContinuation extends ContinuationImpl {

    public final IntercomTokenRepository outer;
    public Object result;
    public int stateLabel;
    public boolean started;
    public AuthMode pendingState;
    public Function1 pendingHandle;

    public SuspendContinuation(IntercomTokenRepository outerRepo, ContinuationImpl completionContinuation) {
        super(completionContinuation);
        this.outer = outerRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the re-entered call can read it from this object.
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.outer.refreshAccessToken(null,
                null,
                false,
                this);
    }
}
