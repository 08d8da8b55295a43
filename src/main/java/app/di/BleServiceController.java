/*
 * Collects either a pair of booleans (variant 0) or a single boolean (any other variant) and acts
 * on the PassActivity. Variant 0 starts the BLE foreground service when both flags are true and
 * stops it otherwise. The other variant launches a key-registration coroutine on the view model
 * scope when the value is true. Each branch returns Unit at once, so emit never suspends.
 */
package app.di;

import android.content.Intent;

import androidx.lifecycle.v0_2;

import com.meltelin.passapp.PassActivity;

import app.PassViewModel;
import com.meltelin.passapp.ble.BleService;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import permissions.BluetoothPermissionsKt;

import kotlin.Pair;
import kotlin.Unit;

import app.flow.x_2;

public final class BleServiceController implements FlowCollector<Object> {
    // 0: collects the (enabled in app, allowed by settings) pair, otherwise a boolean trigger
    public final int variant;
    public final PassActivity activity;

    public BleServiceController(PassActivity passActivity, int variant) {
        this.variant = variant;
        this.activity = passActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        final PassActivity passActivity = this.activity;
        switch (this.variant) {
            case 0: {
                Pair userAndOrgPair = (Pair) obj;
                final boolean enabledInApp = ((Boolean) userAndOrgPair.getFirst()).booleanValue();
                final boolean allowedBySettings = ((Boolean) userAndOrgPair.getSecond()).booleanValue();
                java.util.Map x_2Var = x_2.O;
                if (enabledInApp && allowedBySettings) {
                    passActivity.getLogger().log(4, "App", "Starting BLE service", x_2Var);
                    final PassViewModel viewModel = passActivity.getViewModel();
                    // The registration coroutine (mode 1) is launched before the permission check,
                    // so it runs even when Bluetooth permissions are missing and the service is
                    // not started.
                    rw.a0_2.A(v0_2.h(viewModel), null, null, new KeyRegistrationCoroutine(viewModel, (Continuation) null, 1), 3);
                    if (BluetoothPermissionsKt.hasBluetoothPermissions(passActivity)) {
                        passActivity.getLogger().log(4, "App", "Bluetooth unlock allowed and bluetooth permissions granted", x_2Var);
                        passActivity.getLogger().log(4, "App", "Starting BLE service", x_2Var);
                        // Skips a repeat start while the service reports itself running.
                        if (!BleService.isRunning) {
                            passActivity.startForegroundService(new Intent(passActivity, (Class<?>) BleService.class));
                        }
                    }
                } else {
                    // Any pair with a false flag, e.g. (true, false), lands here; stopService just
                    // returns false when the service is not running.
                    passActivity.getLogger().log(4, "App", "Stop BLE service", x_2Var);
                    passActivity.stopService(new Intent(passActivity, (Class<?>) BleService.class));
                }
                return unit;
            }
            default:
                // Casts the emission to Boolean. A false emission does nothing, and a true one
                // launches registration with mode 2.
                if (((Boolean) obj).booleanValue()) {
                    final PassViewModel viewModel = passActivity.getViewModel();
                    rw.a0_2.A(v0_2.h(viewModel), null, null, new KeyRegistrationCoroutine(viewModel, (Continuation) null, 2), 3);
                }
                return unit;
        }
    }
}
