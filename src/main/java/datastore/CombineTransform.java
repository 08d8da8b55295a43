package datastore;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Combine step for per-call flows: the latest (call id, value) pair of every flow becomes one map
 * keyed by call id, which is emitted downstream.
 */
public final class CombineTransform implements Function3 {

  public final int kind;

  public CombineTransform(int arity, Continuation continuation, int i) {
    this.kind = i;
  }

  @Override
  public final Object invoke(Object collector, Object values, Object continuation) {
    return ((FlowCollector) collector).emit(MapsKt.toMap((Pair[]) values), (Continuation) continuation);
  }
}
