package app.camera;

import app.access.Database;
import app.credentials.EntityInsertAdapter;

public final class DoorStore {
    public final Database database;
    public final EntityInsertAdapter mapper;

    public DoorStore(Database database) {
        this.database = database;
        // A single insert adapter is created once and reused for every insert through this store.
        this.mapper = new EntityInsertAdapter(11);
    }
}
