package app.camera;

import app.access.Database;
import app.credentials.EntityInsertAdapter;

public final class TimerBundle {

    public final Database client;
    public final EntityInsertAdapter scheduler;

    public TimerBundle(Database client) {
        this.client = client;
        // The scheduler adapter is created once, together with the client it serves.
        this.scheduler = new EntityInsertAdapter(15);
    }
}
