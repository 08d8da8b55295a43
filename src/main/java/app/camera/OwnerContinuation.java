/*
 * Keeps the state of a suspended CameraLinkCleaner.removeCameraLinks call: the resumed result, the
 * last cleaner result, a pending list and flags. When resumed, it stores the result, sets the
 * flags' top bit and calls removeCameraLinks again with itself as the continuation.
 */
package app.camera;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {

    public Object resultValue;
    public CameraLinkCleaner lastResult;
    public ArrayList pendingList;
    public int stateFlags;
    public final CameraLinkCleaner cameraLinkCleaner;

    public OwnerContinuation(CameraLinkCleaner cameraLinkCleaner, ContinuationImpl continuation) {
        super(continuation);
        this.cameraLinkCleaner = cameraLinkCleaner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateFlags |= Integer.MIN_VALUE;

        return CameraLinkCleaner.removeCameraLinks(this.cameraLinkCleaner, null, this);
    }
}
