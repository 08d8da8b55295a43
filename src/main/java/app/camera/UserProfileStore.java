/*
 * Gives access to user profile rows: an upsert adapter for bulk writes, used by ConsumerLambda tag
 * 15, and two Flow queries built with Room's createFlow. Each flow re-runs its query when any of
 * its listed tables changes.
 */
package app.camera;

import androidx.room.RoomDatabase;
import androidx.room.EntityUpsertAdapter;
import app.credentials.EntityInsertAdapter;
import app.credentials.EntityUpdateAdapter;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;

public final class UserProfileStore {
    public final RoomDatabase database;
    public final EntityUpsertAdapter queryRunner;

    public UserProfileStore(RoomDatabase database) {
        this.database = database;
        this.queryRunner = new EntityUpsertAdapter(new EntityInsertAdapter(22), new EntityUpdateAdapter(19));
    }

    public final Flow findUserProfiles(String str) {
        // A null id throws NullPointerException before any flow is built.
        str.getClass();
        String[] tableNames = {"UserProfiles"};
        // This flow watches only the UserProfiles table, so changes to other tables do not re-run
        // it.
        return FlowUtil.createFlow(this.database, false, tableNames, new DatabaseQueryFunction2(str, 11));
    }

    /** The user's profiles with their linked accounts and organisations' configurations (the BLE service's log context). */
    public final Flow activeAccountsWithOrgConfigs(String userId) {
        // Watching all three tables makes a change in any one of them re-run the query.
        String[] tableNames = {"UserProfiles", "LinkedAccounts", "OrganizationsConfigs"};
        return FlowUtil.createFlow(this.database, false, tableNames, new DatabaseQueryFunction2(userId, 10));
    }
}
