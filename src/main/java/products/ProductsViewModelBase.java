/*
 * Base for the products view models: keeps four injected holders and a logger, and provides
 * loadData, which runs a coroutine-scoped block built from this instance.
 */
package products;

import androidx.compose.foundation.g_2;

import app.config2.ApiCallHolder;

import app.core.TypedHolder;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import ble.BleLogger;

import app.strings.NotificationViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.sync4.DeviceSyncHolder;
import app.sync4.FetchAllHolder;

public abstract class ProductsViewModelBase extends NotificationViewModel {
    public final ApiCallHolder analytics;
    public final TypedHolder repository;
    public final BleLogger logger;
    public final FetchAllHolder navigator;
    public final DeviceSyncHolder scope;

    public ProductsViewModelBase(DeviceSyncHolder deviceSyncHolder, FetchAllHolder fetchAllHolder, ApiCallHolder apiCallHolder, TypedHolder typedHolder, BleLogger bleLogger) {
        // Dereferencing the logger first makes a null logger fail construction before any field is
        // set.
        bleLogger.getClass();
        this.scope = deviceSyncHolder;
        this.navigator = fetchAllHolder;
        this.analytics = apiCallHolder;
        this.repository = typedHolder;
        this.logger = bleLogger;
    }

    public final Object loadData(SuspendLambda suspendLambda) {
        Object m = CoroutineScopeKt.coroutineScope(new g_2(this, (Object) null, 3), suspendLambda);
        // Passes the suspension marker up when coroutineScope suspends; otherwise the caller gets
        // Unit rather than the block's result.
        return m == CoroutineSingletons.COROUTINE_SUSPENDED ? m : Unit.INSTANCE;
    }
}
