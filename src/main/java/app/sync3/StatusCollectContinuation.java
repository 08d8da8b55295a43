/*
 * Keeps the suspended state of DoorStatusSocket.handleMessage: the resume value in data, plus
 * event, label and phase fields.
 */
package app.sync3;

import com.meltelin.passapp.network.DoorStatusEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusCollectContinuation extends ContinuationImpl {
    public final DoorStatusSocket owner;
    public DoorStatusEvent event;
    public Object data;
    public int label;
    public int phase;

    public StatusCollectContinuation(DoorStatusSocket socket, ContinuationImpl continuation) {
        super(continuation);
        this.owner = socket;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.data = object;
        // Unlike the other continuations, this one sets the top bit on phase, not on label, before
        // handleMessage is re-entered with this object and a null second argument.
        this.phase |= Integer.MIN_VALUE;
        return DoorStatusSocket.handleMessage(this.owner, null, this);
    }
}
