/*
 * Pairs the database with an upsert adapter built from insert and update adapters. ConsumerLambda
 * tag 1 passes a list of rows to its insertAll.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class SiteStore {
    public final RoomDatabase database;
    public final EntityUpsertAdapter queryRunner;

    public SiteStore(RoomDatabase database) {
        this.database = database;
        this.queryRunner = new EntityUpsertAdapter(new EntityInsertAdapter(8), new EntityUpdateAdapter(8));
    }
}
