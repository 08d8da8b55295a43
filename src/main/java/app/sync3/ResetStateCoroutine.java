package app.sync3;

import app.coroutine.Continuation;
import app.coroutine.CoroutineJob;
import app.coroutine.internal.SuspendLambda;
import app.coroutine.functions.Function2;
import app.flow.FlowDefaults;
import app.flow.collect.MutableFlowHolder;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Variant 0 clears the scanner's presence flow and any other variant clears its status flow, both
 * to the FlowDefaults value.
 */
public final class ResetStateCoroutine extends SuspendLambda implements Function2 {

  public final int variant;
  public final BeaconScanner scanner;

  public ResetStateCoroutine(final BeaconScanner scanner, final Continuation continuation, final int variant) {
    super(2, continuation);
    this.variant = variant;
    this.scanner = scanner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The copy keeps variant, so the same flow is reset.
    switch (variant) {
      case 0:
        return new ResetStateCoroutine(scanner, continuation, 0);
      default:
        return new ResetStateCoroutine(scanner, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    int v = variant;
    CoroutineJob job = (CoroutineJob) scope;
    Continuation cont = (Continuation) continuation;
    switch (v) {
      case 0:
        {
          ResetStateCoroutine coroutine = (ResetStateCoroutine) create(job, cont);
          Unit unit = Unit.INSTANCE;
          // The result is ignored, and Unit is always returned.
          coroutine.invokeSuspend(unit);
          return unit;
        }
      default:
        {
          ResetStateCoroutine coroutine = (ResetStateCoroutine) create(job, cont);
          Unit unit = Unit.INSTANCE;
          coroutine.invokeSuspend(unit);
          return unit;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int v = variant;
    Unit unit = Unit.INSTANCE;
    FlowDefaults emptyList = FlowDefaults.INSTANCE;
    BeaconScanner beaconScanner = scanner;
    switch (v) {
      case 0:
        {
          // A failed result is rethrown before any state is reset.
          ResultKt.throwOnFailure(result);
          MutableFlowHolder presence = beaconScanner.presence;
          presence.updateState(null, emptyList);
          return unit;
        }
      default:
        {
          ResultKt.throwOnFailure(result);
          MutableFlowHolder status = beaconScanner.status;
          status.updateState(null, emptyList);
          return unit;
        }
    }
  }
}
