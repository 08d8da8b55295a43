package app.datastore.flow;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Tags each value a call's flow emits with the call id, so the combined flow can be turned back
 * into a map keyed by call id.
 */
public final class ShardFlowHandler implements FlowCollector {

  public final int kind;

  public final FlowCollector collector;

  public final String callId;

  public ShardFlowHandler(FlowCollector flowCollector, String str, int i) {
    this.kind = i;
    this.collector = flowCollector;
    this.callId = str;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    return this.collector.emit(new Pair(this.callId, value), continuation);
  }
}
