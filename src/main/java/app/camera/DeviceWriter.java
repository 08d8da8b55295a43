/*
 * Writes a list of devices inside one database transaction from a suspending caller, using an
 * insert adapter created with the writer.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.credentials.EntityInsertAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.Unit;

public final class DeviceWriter {
    public final RoomDatabase database;
    public final EntityInsertAdapter mapper;

    public DeviceWriter(RoomDatabase database) {
        this.database = database;
        this.mapper = new EntityInsertAdapter(6);
    }

    public final Object saveDevices(List deviceList, Continuation suspendLambda) {
        // Room's performSuspending gets false for read-only and true for in-transaction, so the
        // insert runs on a writable connection inside a transaction.
        Object withTransaction = DBUtil.performSuspending(
                this.database, false, true,
                connection -> { this.mapper.insert(connection, deviceList); return Unit.INSTANCE; },
                suspendLambda);
        // Passes the suspension marker on if the call suspended; otherwise the write has finished
        // and Unit is returned.
        return withTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? withTransaction : Unit.INSTANCE;
    }
}
