package app.config2;

import android.content.Context;

import app.ble.GattCallback;
import app.camera.CameraLinkCleaner;
import app.sync3.AccessPointRepository;

import ble.BleLogger;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import peripheral.Peripheral;

import storage.DeviceStorage;

/**
 * Holder whose role is fixed by its constructor: the time client's runner (a context and a kind),
 * a use case over the access points, PassActivity's device storage over the pass database, or the
 * BLE unlock central's runner (over its logger) that holds each peripheral's current state handler.
 */
public final class ActionRunner implements DeviceStorage {
    public final int kind;
    public final Object scope;
    public final Object source;

    public ActionRunner(Context context, int kind) {
        this.kind = kind;
        this.scope = context;
        this.source = null;
    }

    public ActionRunner(CoroutineDispatcher dispatcher, AccessPointRepository accessPointRepository) {
        this.kind = 0;
        this.scope = dispatcher;
        this.source = accessPointRepository;
    }

    public ActionRunner(CoroutineDispatcher dispatcher, CameraLinkCleaner cameraLinkCleaner) {
        this.kind = 1;
        this.scope = dispatcher;
        this.source = cameraLinkCleaner;
    }

    /** The BLE unlock central's runner (SuspendTask kind 5); source holds each peripheral's state handler by address. */
    public ActionRunner(BleLogger logger) {
        this.kind = 2;
        this.scope = logger;
        this.source = new ConcurrentHashMap<String, GattCallback>();
    }

    /**
     * The state handler the peripheral is in (BLE runner). Null until its first transition: the first state
     * (app.ble.DisconnectingOrInitialState, STATE_INITIAL) and the transitions wait with app/ble's state files.
     */
    public GattCallback callbackFor(Peripheral device) {
        return ((ConcurrentHashMap<String, GattCallback>) this.source).get(device.device.getAddress());
    }

    /**
     * The login action over the app's auth repository (magic link and password API): variant 0 for
     * the magic-link screen (ServiceProvider case 4), 1 for cases 15 and 21.
     */
    public ActionRunner(CoroutineDispatcher dispatcher, app.sync3.AuthRepository authRepository, int variant) {
        this.kind = variant;
        this.scope = dispatcher;
        this.source = authRepository;
    }

    /**
     * Opens the pass database on the held dispatcher, so that its Room migrations run there and not
     * on the main thread when a screen first reads it.
     */
    @Override
    public Object migrate(Continuation<? super Unit> continuation) {
        CameraLinkCleaner cameraLinkCleaner = (CameraLinkCleaner) this.source;
        return BuildersKt.withContext((CoroutineDispatcher) this.scope, (coroutineScope, inner) -> {
            cameraLinkCleaner.getDatabase().getOpenHelper().getWritableDatabase();
            return Unit.INSTANCE;
        }, continuation);
    }
}
