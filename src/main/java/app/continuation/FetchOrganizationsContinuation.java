/*
 * Holds the state of a suspended fetchOrganizations call on IdentityUserRemoteSource.
 * invokeSuspend stores the delivered result, sets label's top bit and calls fetchOrganizations
 * again with null and this object as its continuation.
 */
package app.continuation;

import app.coroutines.ContinuationImpl;

/**
 * Continuation state for a suspended {@link IdentityUserRemoteSource#fetchOrganizations} call.
 */
public final class FetchOrganizationsContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final IdentityUserRemoteSource source;

  public FetchOrganizationsContinuation(final IdentityUserRemoteSource source, final ContinuationImpl completion) {
    super(completion);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label keep their
    // value.
    this.label |= Integer.MIN_VALUE;
    return this.source.fetchOrganizations(null, this);
  }
}
