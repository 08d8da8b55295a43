package app.camera;

import app.access.Database;
import app.config2.TaggedHolder;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class AlertStore {
    public final Database database;
    public final TaggedHolder queryRunner;

    public AlertStore(Database database) {
        this.database = database;
        // The insert and update adapters are created once here and reused for every alert write
        // through queryRunner.
        this.queryRunner = new TaggedHolder(17, new EntityInsertAdapter(12), new EntityUpdateAdapter(11), false);
    }
}
