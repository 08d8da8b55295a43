/*
 * Wraps a state flow so that collecting it passes every upstream value through a ShardFlowHandler,
 * which is built from the downstream collector, the stored call id, and a handler kind taken from
 * this object's kind. Kind 0 uses handler kind 0, and any other kind uses handler kind 1.
 */
package app.datastore.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import uw.i_2;

public final class CallFlowCollector implements i_2 {

  public final int kind;

  public final Flow flow;

  public final String callId;

  public CallFlowCollector(StateFlow flow, String str, int i) {
    this.kind = i;
    this.flow = flow;
    this.callId = str;
  }

  @Override
  public final Object collect(FlowCollector flowCollector2, Continuation continuation) {
    switch (kind) {
      case 0:
        ShardFlowHandler shardFlowHandler =
            new ShardFlowHandler(flowCollector2, this.callId, 0);
        Object objC = this.flow.collect(shardFlowHandler, continuation);
        // When the upstream collect suspends, the suspension marker is passed back so the caller
        // suspends too; any other result means collection ended, and Unit is returned.
        return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : Unit.INSTANCE;
      default:
        ShardFlowHandler shardFlowHandler2 =
            new ShardFlowHandler(flowCollector2, this.callId, 1);
        Object objC2 = this.flow.collect(shardFlowHandler2, continuation);
        return objC2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objC2 : Unit.INSTANCE;
    }
  }
}
