/*
 * Holds the suspended state of IntercomDataStore.runSuspending. When resumed, it stores the
 * incoming result and re-enters that method, passing itself as the continuation.
 */
package app.intercom2;

import java.util.ArrayList;

import coroutines.SuspendContinuation;

public final class SuspendResumeContinuation extends SuspendContinuation {
    public ArrayList collected;

    public final IntercomDataStore dataStore;
    public int label;
    public IntercomDataStore owner;
    public Object result;

    public SuspendResumeContinuation(IntercomDataStore intercomDataStore, SuspendContinuation completion) {
        super(completion);
        this.dataStore = intercomDataStore;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-entering with this continuation rather than a new one lets runSuspending continue
        // from the step saved in label instead of starting over.
        return IntercomDataStore.runSuspending(this.dataStore, null, null, this);
    }
}
