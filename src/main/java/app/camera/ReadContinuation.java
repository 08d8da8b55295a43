/*
 * Carries the suspended state of IntercomCameraCleaner.clearIntercomCameras between resumptions:
 * the resume label, the latest result and two saved locals.
 */
package app.camera;

import continuation.ContinuationImpl;

import java.util.ArrayList;

public final class ReadContinuation extends ContinuationImpl {
    public IntercomCameraCleaner L$0;
    public ArrayList L$1;
    public Object data;
    public int label;
    public final IntercomCameraCleaner this$0;

    public ReadContinuation(IntercomCameraCleaner intercomCameraCleaner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = intercomCameraCleaner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit on label, as Kotlin's state-machine convention does, to mark that this
        // continuation is being resumed before the call is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearIntercomCameras(null, this);
    }
}
