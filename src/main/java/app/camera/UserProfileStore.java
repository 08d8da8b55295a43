package app.camera;

import androidx.room.RoomDatabase;
import app.config2.TaggedHolder;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;
import app.flow.CollectionUtils;
import app.rx.Flow;

public final class UserProfileStore {
    public final RoomDatabase database;
    public final TaggedHolder queryRunner;

    public UserProfileStore(RoomDatabase database) {
        this.database = database;
        this.queryRunner = new TaggedHolder(17, new EntityInsertAdapter(22), new EntityUpdateAdapter(19), false);
    }

    public final Flow findUserProfiles(String str) {
        // A null id fails fast with NullPointerException, before any flow is built.
        str.getClass();
        // These are the tables the flow is tied to; keep this list in step with the tables the
        // query reads.
        String[] tableNames = {"UserProfiles"};
        return CollectionUtils.createFlow(this.database, false, tableNames, new DatabaseQueryFunction2(str, 11));
    }
}
