/*
 * Suspension state for SwitchingCollector.a. invokeSuspend saves the incoming result, sets the
 * sign bit of flags and calls a again with null and this continuation.
 */
package app.sync4;

import app.datastore.flow.SwitchingCollector;

public final class SaveContinuation extends rt.c_2 {
    public final SwitchingCollector saver;
    public int flags;
    public Object result;

    public SaveContinuation(SwitchingCollector switchingCollector, pt.c_2 continuation) {
        super(continuation);
        this.saver = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.saver.a(null, this);
    }
}
