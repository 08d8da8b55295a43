/*
 * Pairs the database with an upsert adapter made of insert and update adapters. ConsumerLambda tag
 * 14 passes a list to its insertAll.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class IntercomStore {
    public final RoomDatabase database;
    public final EntityUpsertAdapter queryRunner;

    public IntercomStore(RoomDatabase database) {
        this.database = database;
        this.queryRunner = new EntityUpsertAdapter(new EntityInsertAdapter(21), new EntityUpdateAdapter(18));
    }
}
