/*
 * Pairs a Room database with an upsert adapter, which the constructor builds from one insert
 * adapter and one update adapter using fixed integer arguments.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class RetryClientBundle {

    public final RoomDatabase client;
    public final EntityUpsertAdapter retryPolicy;

    public RetryClientBundle(RoomDatabase client) {
        this.client = client;
        this.retryPolicy = new EntityUpsertAdapter(new EntityInsertAdapter(13), new EntityUpdateAdapter(12));
    }
}
