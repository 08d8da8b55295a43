/*
 * Holds the state a suspended KeyRepository.hasOrganizationKey call needs to resume: its owning
 * repository, a label integer and the last result. Resuming stores the result and calls
 * hasOrganizationKey again with this object.
 */
package app.e2ee;

import rt.c_2;

/**
 * Continuation used while {@link KeyRepository#hasOrganizationKey} is suspended.
 */
public final class ResumeContinuation extends c_2 {

    public final KeyRepository owner;
    public int label;
    public Object result;

    public ResumeContinuation(KeyRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label while keeping its lower bits, before hasOrganizationKey is
        // re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasOrganizationKey(this);
    }
}
