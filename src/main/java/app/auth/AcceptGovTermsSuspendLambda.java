/*
 * A coroutine body bound to one AuthViewModel. invoke builds a fresh instance through create with
 * the same view model and a normalised tag, then runs invokeSuspend on it with Unit. invokeSuspend
 * has no suspension points, so the whole body finishes inside that call and invoke returns Unit.
 */
package app.auth;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;

import coroutines.SuspendLambda;
import continuations.Continuation;
import scope.CoroutineScope;
import functions.Function2;

import app.config2.ApiCallHolder;
import app.config3.Environment;

// Tag 0 stores the accepted government terms before switching to the government environment; tag 1 only switches.
public final class AcceptGovTermsSuspendLambda extends SuspendLambda implements Function2 {
  /**
   * Selects the branch in create, invoke and invokeSuspend. Only 0 picks the first case; every
   * other value falls to default and behaves like 1.
   */
  public final int tag;

  public final AuthViewModel viewModel;


  public AcceptGovTermsSuspendLambda(AuthViewModel viewModel, Continuation continuation, int tag) {
    // Arity 2 matches invoke, which takes a scope and a continuation.
    super(2, continuation);
    this.tag = tag;
    this.viewModel = viewModel;
  }


  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Any non-zero tag becomes 1 in the copy, and that copy runs the same default branch.
    switch (tag) {
      case 0:
        return new AcceptGovTermsSuspendLambda(viewModel, completion, 0);
      default:
        return new AcceptGovTermsSuspendLambda(viewModel, completion, 1);
    }
  }


  @Override
  public final Object invoke(Object scope, Object continuation) {
    int index = tag;
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    Continuation completion = (Continuation) continuation;
    switch (index) {
      case 0:
        {
          // A new instance per call leaves this one reusable. create ignores its first argument,
          // so the scope is not kept.
          AcceptGovTermsSuspendLambda lambda = (AcceptGovTermsSuspendLambda) create(coroutineScope, completion);
          Unit unit = Unit.INSTANCE;
          lambda.invokeSuspend(unit);
          return unit;
        }
      default:
        {
          AcceptGovTermsSuspendLambda lambda = (AcceptGovTermsSuspendLambda) create(coroutineScope, completion);
          Unit unit = Unit.INSTANCE;
          lambda.invokeSuspend(unit);
          return unit;
        }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (tag) {
      case 0:
        {
          // Rethrows a failed result before any preference write or environment change happens.
          ResultKt.throwOnFailure(result);
          AuthViewModel model = this.viewModel;
          ApiCallHolder holder = (ApiCallHolder) model.organizationStore.apiCallHolder;
          // apply queues the write without waiting for it, so the environment switch below does
          // not wait for the disk write.
          SharedPreferences.Editor editor = ((SharedPreferences) holder.prefs).edit();
          editor.putBoolean((String) holder.key, true);
          editor.apply();
          model.sessionManager.setEnvironment(Environment.GOVERNMENT);
          return Unit.INSTANCE;
        }
      default:
        ResultKt.throwOnFailure(result);
        this.viewModel.sessionManager.setEnvironment(Environment.GOVERNMENT);
        return Unit.INSTANCE;
    }
  }
}
