/*
 * Merges the "enabled in app" and "allowed by user/org" booleans into one Pair and logs both at
 * level 4 on the way. invoke copies the two values into a fresh instance and runs its body
 * directly. The body returns the Pair with the in-app flag first, which is the order
 * BleServiceController's variant 0 reads.
 */
package app.di;

import com.meltelin.passapp.PassActivity;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.flow.x_2;

public final class BluetoothUnlockStateCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean allowedByUserOrOrg;
    public boolean bluetoothEnabledInApp;
    public final PassActivity activity;

    public BluetoothUnlockStateCollector(PassActivity passActivity, Continuation continuation) {
        super(3, continuation);
        this.activity = passActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean enabledInApp = ((Boolean) obj).booleanValue();
        boolean allowed = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps the mutable flag fields from being shared between
        // invocations.
        BluetoothUnlockStateCollector bluetoothUnlockStateCollector = new BluetoothUnlockStateCollector(this.activity, continuation);
        bluetoothUnlockStateCollector.bluetoothEnabledInApp = enabledInApp;
        bluetoothUnlockStateCollector.allowedByUserOrOrg = allowed;
        return bluetoothUnlockStateCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean enabledInApp = this.bluetoothEnabledInApp;
        boolean allowed = this.allowedByUserOrOrg;
        // Rethrows if resumed with a failure; here the argument is always Unit.
        ResultKt.throwOnFailure(obj);
        this.activity.getLogger().log(4, "App", "Bluetooth unlock state: Enabled in app " + enabledInApp + ", allowed by user/org settings " + allowed, (java.util.Map) x_2.O);
        return new Pair(Boolean.valueOf(enabledInApp), Boolean.valueOf(allowed));
    }
}
