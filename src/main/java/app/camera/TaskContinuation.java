/*
 * Keeps the suspended state of IntercomRepository.replaceIntercomCameras: the result it receives,
 * the last repository result, a pending list and flags. When resumed, it saves the result, sets
 * the top flag bit and calls replaceIntercomCameras again, passing null for both data arguments
 * and itself as the continuation.
 */
package app.camera;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation handler for intercom repository task execution.
 */
public final class TaskContinuation extends ContinuationImpl {

    public Object resultValue;
    public IntercomRepository lastResult;
    public ArrayList pendingList;
    public int stateFlags;
    public final IntercomRepository intercomRepository;

    public TaskContinuation(IntercomRepository intercomRepository, ContinuationImpl continuation) {
        super(continuation);
        this.intercomRepository = intercomRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateFlags |= Integer.MIN_VALUE;

        return IntercomRepository.replaceIntercomCameras(this.intercomRepository, null, null, this);
    }
}
