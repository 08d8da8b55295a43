/*
 * Continuation for IntercomRepository.replaceDevices that keeps that call's values in its fields
 * while it is suspended and re-enters it on resume.
 */
package intercom;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public IntercomRepository outer;
    public String label;
    public final IntercomRepository repository;
    public List items;
    public LinkedHashSet visited;
    public Iterator iterator;
    public int index;
    public Object result;
    public int state;

    public SuspendContinuation(IntercomRepository intercomRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = intercomRepository;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        this.result = resumeResult;
        // The sign bit marks a resumed call for the state machine.
        this.state |= Integer.MIN_VALUE;
        // Re-enters replaceDevices with this object as the continuation and nulls in place of the
        // two other arguments.
        return IntercomRepository.replaceDevices(this.repository, null, null, this);
    }
}
