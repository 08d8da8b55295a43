package app.camera;

import androidx.room.RoomDatabase;
import app.config2.TaggedHolder;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;

public final class CameraStore {
    public final RoomDatabase database;
    public final TaggedHolder queryRunner;

    public CameraStore(RoomDatabase database) {
        this.database = database;
        // The insert and update adapters are created once here and reused for every camera write
        // through queryRunner.
        this.queryRunner = new TaggedHolder(17, new EntityInsertAdapter(9), new EntityUpdateAdapter(9), false);
    }
}
