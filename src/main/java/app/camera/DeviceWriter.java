package app.camera;

import androidx.room.RoomDatabase;
import app.coroutine.SuspendBlockContinuation;
import app.credentials.EntityInsertAdapter;

import continuation.SuspendLambda;

import intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

import transaction.BuildDeviceCommandUseCase;

public final class DeviceWriter {
    public final RoomDatabase database;
    public final EntityInsertAdapter mapper;

    public DeviceWriter(RoomDatabase database) {
        this.database = database;
        this.mapper = new EntityInsertAdapter(6);
    }

    /**
     * Runs the save inside one database transaction on this writer's database.
     */
    public final Object saveDevices(List deviceList, SuspendLambda suspendLambda) {
        Object withTransaction = BuildDeviceCommandUseCase.withTransaction(
                new SuspendBlockContinuation(this, deviceList, null, 5),
                this.database,
                suspendLambda);
        // Callers must pass COROUTINE_SUSPENDED back unchanged so the coroutine can resume later.
        // Any completed result becomes Unit.
        return withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransaction : Unit.INSTANCE;
    }
}
