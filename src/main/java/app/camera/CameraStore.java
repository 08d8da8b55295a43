/*
 * Pairs a Room database with an upsert adapter made of an insert adapter and an update adapter.
 * ConsumerLambda tag 2 passes an ArrayList through it.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class CameraStore {
    public final RoomDatabase database;
    public final EntityUpsertAdapter queryRunner;

    public CameraStore(RoomDatabase database) {
        this.database = database;
        this.queryRunner = new EntityUpsertAdapter(new EntityInsertAdapter(9), new EntityUpdateAdapter(9));
    }
}
