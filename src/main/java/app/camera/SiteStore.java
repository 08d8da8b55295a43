package app.camera;

import androidx.room.RoomDatabase;
import app.config2.TaggedHolder;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class SiteStore {
    public final RoomDatabase database;
    public final TaggedHolder queryRunner;

    public SiteStore(RoomDatabase database) {
        this.database = database;
        // The insert and update adapters are created once here and reused for every site write
        // through queryRunner.
        this.queryRunner = new TaggedHolder(17, new EntityInsertAdapter(8), new EntityUpdateAdapter(8), false);
    }
}
