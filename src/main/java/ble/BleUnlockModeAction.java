/*
 * Applies BLE unlock settings each time it receives a central flag, a peripheral flag and an
 * override mode string, starting or stopping the service's central scanner and peripheral role to
 * match. invoke copies the three values into a fresh action bound to the same service and runs
 * invokeSuspend on it at once. invokeSuspend logs the inputs, then picks actions by mode. A
 * SecurityException from any step is logged rather than thrown.
 */
package ble;

import com.meltelin.passapp.ble.BleService;

import continuations.Continuation;

import coroutines.SuspendLambda;

import extras.LogExtras;

import functions.ValueQuadCallback;

import kotlin.ResultKt;
import kotlin.Unit;

import ble.BleLogger;

import text.StringConcat;

import ble.unlock.BleUnlockScanner;

public final class BleUnlockModeAction extends SuspendLambda implements ValueQuadCallback {
  public boolean centralEnabled;
  public boolean peripheralEnabled;
  public String overrideMode;
  public final BleService service;

  /**
   * Arity 4 is passed to the superclass, matching the three values plus the continuation that
   * invoke takes.
   */
  public BleUnlockModeAction(BleService service, Continuation completion) {
    super(4, completion);
    this.service = service;
  }

  @Override
  public final Object invoke(Object centralFlag, Object peripheralFlag, Object mode, Object continuation) {
    boolean centralEnabled = (Boolean) centralFlag;
    boolean peripheralEnabled = (Boolean) peripheralFlag;
    String overrideMode = (String) mode;
    Continuation completion = (Continuation) continuation;
    // A new action per call keeps each call's flags apart and leaves this object's fields
    // unchanged; its invokeSuspend finishes before invoke returns, and invoke always returns Unit.
    BleUnlockModeAction action = new BleUnlockModeAction(this.service, completion);
    action.centralEnabled = centralEnabled;
    action.peripheralEnabled = peripheralEnabled;
    action.overrideMode = overrideMode;
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    boolean centralEnabled = this.centralEnabled;
    boolean peripheralEnabled = this.peripheralEnabled;
    String overrideMode = this.overrideMode;
    // A failed prior result is rethrown here before any BLE state is touched.
    ResultKt.throwOnFailure(result);
    BleService service = this.service;
    BleLogger logger = service.getLogger();
    String message = "Ble central feature flag: " + centralEnabled + ", Ble peripheral feature flag: " + peripheralEnabled
        + ", Override Ble mode: " + overrideMode;
    LogExtras extras = LogExtras.NONE;
    logger.log(4, "BLE-unlock", message, extras);

    try {
      switch (overrideMode) {
        // With no override, each flag drives its own side independently; for example, central true
        // and peripheral false launches the scanner and stops the peripheral.
        case "NEITHER":
          if (centralEnabled) {
            BleUnlockScanner central = service.getBleCentral();
            BleLogger.logDefault(central.logger, "BLE-unlock-central", "Launching BLE Central...");
            central.launchScanner();
          } else {
            BleUnlockScanner central = service.getBleCentral();
            BleLogger.logDefault(central.logger, "BLE-unlock-central", "Stopping BLE Central...");
            central.stopScan();
          }

          if (peripheralEnabled) {
            BleService.startPeripheral(service);
          } else {
            BleService.stopPeripheral(service);
          }

          // With both flags off, fall back to peripheral mode.
          if (!centralEnabled && !peripheralEnabled) {
            // So with both flags false, the peripheral is first stopped just above and then
            // restarted here, leaving the peripheral role running alone.
            BleService.startPeripheral(service);
          }
          break;
        // Each override mode ignores both flags; this one stops scanning and runs only the
        // peripheral.
        case "OVERRIDE_TO_PERIPHERAL": {
          BleUnlockScanner central = service.getBleCentral();
          BleLogger.logDefault(central.logger, "BLE-unlock-central", "Stopping BLE Central...");
          central.stopScan();
          BleService.startPeripheral(service);
          break;
        }
        case "OVERRIDE_TO_CENTRAL": {
          BleService.stopPeripheral(service);
          BleUnlockScanner central = service.getBleCentral();
          BleLogger.logDefault(central.logger, "BLE-unlock-central", "Launching BLE Central...");
          central.launchScanner();
          break;
        }
        case "OVERRIDE_TO_BOTH": {
          BleUnlockScanner central = service.getBleCentral();
          BleLogger.logDefault(central.logger, "BLE-unlock-central", "Launching BLE Central...");
          central.launchScanner();
          BleService.startPeripheral(service);
          break;
        }
        // Any other mode string leaves BLE state untouched.
        default:
          break;
      }
    } catch (SecurityException e) {
      // Only a SecurityException is caught, and it is logged under the same tag, so a step that
      // throws partway through the switch leaves the earlier steps applied.
      service.getLogger().log(5, "BLE-unlock", StringConcat.concat("Permissions not granted for ble scan: ", e.getMessage()), extras);
    }

    return Unit.INSTANCE;
  }
}
