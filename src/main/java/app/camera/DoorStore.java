/*
 * Holds a database and one insert adapter, which ConsumerLambda tag 4 uses to insert a single
 * model.
 */
package app.camera;

import androidx.room.RoomDatabase;
import app.credentials.EntityInsertAdapter;

public final class DoorStore {
    public final RoomDatabase database;
    public final EntityInsertAdapter mapper;

    public DoorStore(RoomDatabase database) {
        this.database = database;
        this.mapper = new EntityInsertAdapter(11);
    }
}
