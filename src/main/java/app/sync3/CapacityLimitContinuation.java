/*
 * Suspension frame for AccessPointRepository.addAccessWithLimit that holds the org and user ids,
 * the resumed result and a label across a pause. On resumption it sets the label's top bit and
 * re-enters addAccessWithLimit, which may throw CapacityLimitExceededException.
 */
package app.sync3;

import app.coroutine.internal.ContinuationImpl;
import com.meltelin.passapp.data.exceptions.CapacityLimitExceededException;

public final class CapacityLimitContinuation extends ContinuationImpl {

  public String orgId;

  public String userId;

  public Object result;

  public int label;

  public final AccessPointRepository repository;

  public CapacityLimitContinuation(final AccessPointRepository accessRepo, final ContinuationImpl completion) {

    super(completion);
    repository = accessRepo;
  }

  @Override
  public final Object invokeSuspend(Object result)throws CapacityLimitExceededException {

    this.result = result;
    this.label |= 0x80000000;
    return repository.addAccessWithLimit(null,null,this);
  }
}
