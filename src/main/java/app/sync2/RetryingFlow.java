/*
 * A Flow whose collect wraps the downstream collector in a SwitchingCollector and lets the one
 * SourceFlow feed that wrapper. The mode comes from variant: 0 gives mode 3, 1 gives 4, 2 gives 5,
 * and any other value gives 10. The upstream's return value becomes Unit unless it is the
 * suspended marker.
 */
package app.sync2;

import app.datastore.flow.SwitchingCollector;

import kotlin.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import flow.Flow;
import flow.FlowCollector;
import flow.SourceFlow;

public final class RetryingFlow implements Flow {
    /**
     * Fixed at construction; negative or out-of-range values fall through to the default mode 10.
     */
    public final int variant;
    public final SourceFlow source;

    public RetryingFlow(SourceFlow upstream, int variant) {
        this.variant = variant;
        this.source = upstream;
    }

    // Each variant wraps the downstream collector in a SwitchingCollector of a different mode.
    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        switch (this.variant) {
            case 0: {
                SwitchingCollector retry = new SwitchingCollector(collector, 3);
                Object result = this.source.collect(retry, cont);
                // Only the suspended marker passes through; any finished result is replaced by
                // Unit.INSTANCE.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                SwitchingCollector retry = new SwitchingCollector(collector, 4);
                Object result = this.source.collect(retry, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                SwitchingCollector retry = new SwitchingCollector(collector, 5);
                Object result = this.source.collect(retry, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                SwitchingCollector retry = new SwitchingCollector(collector, 10);
                Object result = this.source.collect(retry, cont);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
