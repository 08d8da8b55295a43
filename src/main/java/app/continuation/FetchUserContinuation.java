/*
 * Holds the state of a suspended fetchUser call on IdentityUserRemoteSource. invokeSuspend keeps
 * the delivered result, sets label's top bit and calls fetchUser again, passing this object as the
 * continuation.
 */
package app.continuation;

import app.coroutines.ContinuationImpl;

/**
 * Continuation state for a suspended {@link IdentityUserRemoteSource#fetchUser} call.
 */
public final class FetchUserContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final IdentityUserRemoteSource source;

  public FetchUserContinuation(final IdentityUserRemoteSource source, final ContinuationImpl completion) {
    super(completion);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.source.fetchUser(null, this);
  }
}
