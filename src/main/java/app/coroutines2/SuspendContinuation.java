/*
 * Resumes a block: invokeSuspend saves the incoming result here, flags resumption and calls the
 * block again with this continuation.
 */
package app.coroutines2;

import coroutines.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

  public Object result;
  public int flags;
  public final SuspendBlock target;

  public SuspendContinuation(SuspendBlock target, ContinuationImpl completion) {
    super(completion);
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the continuation as resumed before re-entering the block
    flags |= Integer.MIN_VALUE;
    return this.target.invoke(null, this);
  }
}
