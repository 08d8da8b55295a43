package kotlinx.serialization.descriptors;

import androidx.collection.ArrayMap;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.camera.SiteStructureLoader;
import app.database.entities.OrganizationConfigDatabaseModel;
import app.database.entities.Site;
import functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * A merged one-argument lambda under its R8 name; kind 17 (the lockdown list's expand toggle,
 * LoginScreenLambda selector 4) is the one its callers build: the id is taken out of the
 * selection when it is there, else put in. Kind 23 (g_2 case 9, the doors screen) is the query of
 * a SiteStructureLoader: every organization config with its buildings.
 */
public final class a_2 implements Function1 {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object id) {
        if (kind == 23) {
            return loadSites((SiteStructureLoader) target, (SQLiteConnection) id);
        }
        SnapshotStateList selection = (SnapshotStateList) target;
        if (!selection.remove(id)) {
            selection.add(id);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every organization config as a Site, with the buildings whose organizationId is its id
     * (each with its floors, their doors, and its elevators), all read on one connection.
     */
    private static List<Site> loadSites(SiteStructureLoader dao, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM OrganizationsConfigs");
        try {
            int id = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int userAutoBleUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userAutoBleUnlockEnabled");
            int apiUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "apiUnlockEnabled");
            int mobileNfcFastUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mobileNfcFastUnlockEnabled");
            int mobileNfcUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mobileNfcUnlockEnabled");
            int credentialAutoExpireDuration = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "credentialAutoExpireDuration");
            int bleUnlockEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "bleUnlockEnabled");
            int geofenceDistance = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "geofenceDistance");
            int passAppDeviceLimitEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "passAppDeviceLimitEnabled");
            // Each organization id gets its (empty) list before fetchBuildings fills them.
            ArrayMap<String, ArrayList<Object>> buildingsByOrganization = new ArrayMap<>();
            while (statement.step()) {
                String organizationId = statement.getText(id);
                if (!buildingsByOrganization.containsKey(organizationId)) {
                    buildingsByOrganization.put(organizationId, new ArrayList<>());
                }
            }
            statement.reset();
            dao.fetchBuildings(connection, buildingsByOrganization);
            ArrayList<Site> sites = new ArrayList<>();
            while (statement.step()) {
                OrganizationConfigDatabaseModel info = new OrganizationConfigDatabaseModel(
                        statement.getText(id),
                        statement.getLong(userAutoBleUnlockEnabled) != 0,
                        statement.getLong(apiUnlockEnabled) != 0,
                        statement.getLong(mobileNfcFastUnlockEnabled) != 0,
                        statement.getLong(mobileNfcUnlockEnabled) != 0,
                        (int) statement.getLong(credentialAutoExpireDuration),
                        statement.getLong(bleUnlockEnabled) != 0,
                        (int) statement.getLong(geofenceDistance),
                        statement.getLong(passAppDeviceLimitEnabled) != 0);
                sites.add(new Site(info, (List) buildingsByOrganization.get(info.id)));
            }
            return sites;
        } finally {
            statement.close();
        }
    }
}
