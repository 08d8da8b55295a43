/*
 * Keeps the suspended state of DoorStatusSocket.reportBleUnlockAttempt: the resume value in data,
 * and event and label fields.
 */
package app.sync3;

import com.meltelin.passapp.network.DoorStatusEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoorStatusContinuation extends ContinuationImpl {
    public final DoorStatusSocket owner;
    public DoorStatusEvent event;
    public Object data;
    public int label;

    public DoorStatusContinuation(DoorStatusSocket socket, ContinuationImpl continuation) {
        super(continuation);
        this.owner = socket;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.data = object;
        // The top bit of label is set before reportBleUnlockAttempt is re-entered with this object
        // and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reportBleUnlockAttempt(null, this);
    }
}
