package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

/**
 * Holds the database client together with its insert and update adapters.
 */
public final class ScheduledRetryBundle {

    public final RoomDatabase client;
    public final EntityUpsertAdapter backoffPolicy;

    public ScheduledRetryBundle(RoomDatabase client) {
        this.client = client;
        // This uses the same holder shape as RetryClientBundle and ClientBackoffBundle, but its
        // adapters carry their own ids.
        this.backoffPolicy = new EntityUpsertAdapter(new EntityInsertAdapter(17), new EntityUpdateAdapter(14));
    }
}
