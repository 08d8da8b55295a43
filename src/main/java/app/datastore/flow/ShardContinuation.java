/*
 * Holds the suspension state of a ShardFlowHandler emit call: on resume it stores the result, sets
 * the top bit of label, and calls the owner's emit again with a null value and itself.
 */
package app.datastore.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShardContinuation extends ContinuationImpl {

  public final ShardFlowHandler owner;

  public Object result;

  public int label;

  public ShardContinuation(ShardFlowHandler shardFlowHandler, Continuation continuation) {
    super(continuation);
    this.owner = shardFlowHandler;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
