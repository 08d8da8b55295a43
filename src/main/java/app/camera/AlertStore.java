/*
 * Pairs a Room database with an upsert adapter built from one insert adapter and one update
 * adapter. ConsumerLambda tag 5 passes a list to this adapter's insertAll.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class AlertStore {
    public final RoomDatabase database;
    public final EntityUpsertAdapter queryRunner;

    public AlertStore(RoomDatabase database) {
        this.database = database;
        this.queryRunner = new EntityUpsertAdapter(new EntityInsertAdapter(12), new EntityUpdateAdapter(11));
    }
}
