package app.camera;

import androidx.room.RoomDatabase;
import app.config2.TaggedHolder;
import app.credentials.MappingFunction;
import app.credentials.SelectorFunction;
import app.flow.CollectionUtils;
import app.rx.ResultStream;

public final class OrganizationConfigRepository {
    public final TaggedHolder cache;
    public final RoomDatabase database;

    public OrganizationConfigRepository(RoomDatabase database) {
        this.database = database;
        this.cache = new TaggedHolder(17, new SelectorFunction(20), new MappingFunction(17), false);
    }

    public final ResultStream loadOrganizationConfig(String str) {
        // Kind 3 loads the single config row for this id, or null when none matches.
        // OrganizationsConfigs is named as the table the query reads.
        return CollectionUtils.observeQuery(this.database, false, new String[]{"OrganizationsConfigs"}, new DatabaseQueryFunction2(str, 3));
    }
}
