/*
 * Carries the suspended state of AssociatedCamerasDeleter.deleteAssociatedCameras between
 * resumptions: the resume label, the latest result and the saved deleter and list.
 */
package app.camera;

import continuation.ContinuationImpl;

import java.util.List;

public final class WriteContinuation extends ContinuationImpl {
    public AssociatedCamerasDeleter L$0;
    public List L$1;
    public Object data;
    public int label;
    public final AssociatedCamerasDeleter this$0;

    public WriteContinuation(AssociatedCamerasDeleter associatedCamerasDeleter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = associatedCamerasDeleter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit on label, as Kotlin's state-machine convention does, to mark a
        // resumption before deleteAssociatedCameras is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return AssociatedCamerasDeleter.deleteAssociatedCameras(this.this$0, null, null, this);
    }
}
