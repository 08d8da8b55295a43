/*
 * Coroutine body, selected by variant, that resets one of BeaconScanner's state flows. invoke
 * builds a fresh copy through create and runs its body at once. The body has no suspension point
 * and returns Unit.
 */
package app.sync3;

import app.flow.EmptyValues;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Variant 0 clears the scanner's presence flow and any other variant clears its status flow, both
 * to the empty list they start with (EmptyValues).
 */
public final class ResetStateCoroutine extends SuspendLambda implements au.Function2 {

  public final int variant;
  public final BeaconScanner scanner;

  public ResetStateCoroutine(final BeaconScanner scanner, final Continuation continuation, final int variant) {
    super(2, continuation);
    this.variant = variant;
    this.scanner = scanner;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    switch (variant) {
      case 0:
        // create normalises the variant: 0 stays 0 and every other value becomes 1, which
        // invokeSuspend handles as the status branch.
        return new ResetStateCoroutine(scanner, continuation, 0);
      default:
        return new ResetStateCoroutine(scanner, continuation, 1);
    }
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    int v = variant;
    CoroutineScope job = (CoroutineScope) scope;
    Continuation cont = (Continuation) continuation;
    switch (v) {
      case 0:
        {
          ResetStateCoroutine coroutine = (ResetStateCoroutine) create(job, cont);
          Unit unit = Unit.INSTANCE;
          // The body completes synchronously, so invoke returns Unit directly rather than a
          // suspension marker.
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
    EmptyValues emptyList = EmptyValues.INSTANCE;
    BeaconScanner beaconScanner = scanner;
    switch (v) {
      case 0:
        {
          // Rethrows if the coroutine was resumed with a failure, before any flow is touched.
          ResultKt.throwOnFailure(result);
          MutableStateFlow presence = beaconScanner.presence;
          // StateFlow conflates equal values, so resetting a flow that already holds the empty
          // list emits nothing new.
          presence.setValue(emptyList);
          return unit;
        }
      default:
        {
          ResultKt.throwOnFailure(result);
          MutableStateFlow status = beaconScanner.status;
          status.setValue(emptyList);
          return unit;
        }
    }
  }
}
