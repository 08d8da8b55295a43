/*
 * Pairs a Room database with a single insert adapter that is created once in the constructor.
 */
package app.camera;

import androidx.room.RoomDatabase;
import app.credentials.EntityInsertAdapter;

public final class TimerBundle {

    public final RoomDatabase client;
    public final EntityInsertAdapter scheduler;

    public TimerBundle(RoomDatabase client) {
        this.client = client;
        this.scheduler = new EntityInsertAdapter(15);
    }
}
