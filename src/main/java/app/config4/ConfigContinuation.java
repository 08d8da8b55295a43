/*
 * Keeps the suspended state of SwitchingFlowCollector.collect. On resume it records the delivered
 * value and calls collect again, passing itself as the continuation.
 */
package app.config4;

import app.flow.transform.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector owner;

    public ConfigContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, following the Kotlin
        // coroutine label convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
