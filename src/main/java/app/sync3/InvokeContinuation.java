/*
 * Resumption frame for CollectorWrapper.emit. It records the result passed on resume, sets the top
 * bit of label, and calls emit again with a null value and itself as the continuation.
 */
package app.sync3;

import app.coroutine.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.organization.CollectorWrapper;

public final class InvokeContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public final CollectorWrapper collector;

  public InvokeContinuation(final CollectorWrapper collectWrapper, final Continuation completion) {

    super(completion);
    collector = collectWrapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    label |= 0x80000000;
    return collector.emit(null,this);
  }
}
