/*
 * Suspension frame for AccessPointRepository.syncAppInit. It keeps the resumed result, a label and
 * a response slot across a pause, and on resumption hands itself back to syncAppInit.
 */
package app.sync3;

import app.coroutine.internal.ContinuationImpl;
import com.meltelin.android.library.appinit.responses.GetAppInitResponse;

public final class AppInitContinuation extends ContinuationImpl {

  public GetAppInitResponse response;

  public Object result;

  public int label;

  public final AccessPointRepository repository;

  public AppInitContinuation(final AccessPointRepository accessRepo, final ContinuationImpl completion) {

    super(completion);
    repository = accessRepo;
  }

  @Override
  public final Object invokeSuspend(Object result) {

    this.result = result;
    // Sets the sign bit of label before re-entering. In the Kotlin coroutine state-machine
    // convention, that bit marks a resumed call on an existing frame.
    label |= 0x80000000;
    return AccessPointRepository.syncAppInit(repository,null,this);
  }
}
