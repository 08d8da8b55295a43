/*
 * Builds a one-line status string, such as "Ble unlock: Granted", for one of four unlock kinds
 * chosen by variant: 0 BLE, 1 NFC fast, 2 NFC, and any other value mobile. invoke creates a fresh
 * copy bound to the same coordinator and id and runs its body at once. The body runs a query on
 * the organisation config database through TableSchemaHelper.performBlocking and maps the Boolean
 * result to Granted or Denied.
 */
package app.sync3;

import app.camera.DatabaseQueryFunction2;
import app.camera.OrganizationConfigRepository;
import app.coroutine.Continuation;
import app.coroutine.CoroutineJob;
import app.coroutine.functions.Function2;
import app.coroutine.internal.SuspendLambda;
import app.device.TableSchemaHelper;
import kotlin.ResultKt;
import kotlin.Unit;

public final class UnlockStatusCollector extends SuspendLambda implements Function2 {

  public final int variant;
  public final UnlockCoordinator coordinator;
  /**
   * Handed unchanged to each per-variant query object.
   */
  public final String id;

  public UnlockStatusCollector(final UnlockCoordinator coordinator, final String id, final Continuation continuation, final int variant) {
    super(2, continuation);
    this.variant = variant;
    this.coordinator = coordinator;
    this.id = id;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    switch (variant) {
      case 0:
        {
          String s = id;
          return new UnlockStatusCollector(coordinator, s, continuation, 0);
        }
      case 1:
        {
          String s = id;
          return new UnlockStatusCollector(coordinator, s, continuation, 1);
        }
      case 2:
        {
          String s = id;
          return new UnlockStatusCollector(coordinator, s, continuation, 2);
        }
      default:
        {
          String s = id;
          // Every variant above 2 becomes 3, so the default branch of invokeSuspend keeps
          // answering the mobile check.
          return new UnlockStatusCollector(coordinator, s, continuation, 3);
        }
    }
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    int v = variant;
    CoroutineJob job = (CoroutineJob) scope;
    Continuation cont = (Continuation) continuation;
    switch (v) {
      case 0:
        // Each call works on a new copy, so this instance stays reusable for later invocations.
        return ((UnlockStatusCollector) create(job, cont)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((UnlockStatusCollector) create(job, cont)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((UnlockStatusCollector) create(job, cont)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((UnlockStatusCollector) create(job, cont)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (variant) {
      case 0:
        {
          ResultKt.throwOnFailure(result);
          // The query result comes back synchronously and is cast to Boolean, so the body never
          // suspends; a null result would fail at booleanValue.
          OrganizationConfigRepository configRepository = coordinator.configRepository;
          // Example: true gives "Ble unlock: Granted", and false gives "Ble unlock: Denied".
          return "Ble unlock: "
              .concat(((Boolean) TableSchemaHelper.performBlocking(configRepository.database, true, false, new DatabaseQueryFunction2(id, 2))).booleanValue() ? "Granted"
              : "Denied");
        }
      case 1:
        {
          ResultKt.throwOnFailure(result);
          OrganizationConfigRepository configRepository = coordinator.configRepository;
          return "Nfc fast unlock: "
              .concat(((Boolean) TableSchemaHelper.performBlocking(configRepository.database, true, false, new DatabaseQueryFunction2(id, 0))).booleanValue() ? "Granted"
              : "Denied");
        }
      case 2:
        {
          ResultKt.throwOnFailure(result);
          OrganizationConfigRepository configRepository = coordinator.configRepository;
          // Unlike the other three branches, this one passes a different query class, built from
          // id and 29, instead of DatabaseQueryFunction2.
          return "Nfc unlock: "
              .concat(((Boolean) TableSchemaHelper.performBlocking(configRepository.database, true, false, new androidx.compose.foundation.b1_2(id, 29)))
              .booleanValue() ? "Granted" : "Denied");
        }
      default:
        {
          ResultKt.throwOnFailure(result);
          OrganizationConfigRepository configRepository = coordinator.configRepository;
          // The mobile check uses DatabaseQueryFunction2 built with id and 1.
          return "Mobile unlock: "
              .concat(((Boolean) TableSchemaHelper.performBlocking(configRepository.database, true, false, new DatabaseQueryFunction2(id, 1))).booleanValue() ? "Granted"
              : "Denied");
        }
    }
  }
}
