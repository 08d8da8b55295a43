/*
 * Resume frame for SwitchingCollector.a. When resumed, it saves the delivered value in result and
 * calls a again with itself and a null first argument, so a continues from the state kept in
 * label.
 */
package app.di;

import app.datastore.flow.SwitchingCollector;

public final class SuspendContinuationOne extends rt.c_2 {
    public int label;
    public Object result;
    public final SwitchingCollector source;

    public SuspendContinuationOne(SwitchingCollector switchingCollector, pt.c_2 continuation) {
        super(continuation);
        this.source = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.a(null, this);
    }
}
