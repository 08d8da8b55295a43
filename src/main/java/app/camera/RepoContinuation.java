/*
 * Keeps the resume state of CameraAssociationRemover.removeCameraAssociations: the delivered
 * result, the last remover result, a pending list and flags. On resumption, it records the result,
 * sets the sign bit of stateFlags and re-enters removeCameraAssociations with null for its other
 * argument and this object as the continuation.
 */
package app.camera;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for CameraAssociationRemover, storing state for suspended operations.
 */
public final class RepoContinuation extends ContinuationImpl {

    public Object resultValue;
    public CameraAssociationRemover lastResult;
    public ArrayList pendingList;
    public int stateFlags;
    public final CameraAssociationRemover cameraAssociationRemover;

    public RepoContinuation(CameraAssociationRemover cameraAssociationRemover, ContinuationImpl continuation) {
        super(continuation);
        this.cameraAssociationRemover = cameraAssociationRemover;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.stateFlags |= Integer.MIN_VALUE;

        return CameraAssociationRemover.removeCameraAssociations(this.cameraAssociationRemover, null, this);
    }
}
