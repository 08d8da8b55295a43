/*
 * Pairs a Room database with one upsert adapter, which is built in the constructor from an insert
 * adapter and an update adapter chosen by fixed integer arguments.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class ClientBackoffBundle {

    public final RoomDatabase client;
    public final EntityUpsertAdapter backoffPolicy;

    public ClientBackoffBundle(RoomDatabase client) {
        this.client = client;
        this.backoffPolicy = new EntityUpsertAdapter(new EntityInsertAdapter(19), new EntityUpdateAdapter(16));
    }
}
