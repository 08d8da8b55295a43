/*
 * Exposes an organization's configuration as a Room Flow. loadOrganizationConfig wraps
 * DatabaseQueryFunction2 kind 3, so each emission is the matching OrganizationsConfigs row or
 * null.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import androidx.room.coroutines.FlowUtil;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;
import kotlinx.coroutines.flow.Flow;

public final class OrganizationConfigRepository {
    public final EntityUpsertAdapter cache;
    public final RoomDatabase database;

    public OrganizationConfigRepository(RoomDatabase database) {
        this.database = database;
        this.cache = new EntityUpsertAdapter(new EntityInsertAdapter(20), new EntityUpdateAdapter(17));
    }

    public final Flow<app.database.entities.OrganizationConfigDatabaseModel> loadOrganizationConfig(String str) {
        // Naming OrganizationsConfigs lets the flow re-run the query after that table changes;
        // false runs it outside a transaction.
        return FlowUtil.createFlow(this.database, false, new String[]{"OrganizationsConfigs"}, new DatabaseQueryFunction2(str, 3));
    }
}
