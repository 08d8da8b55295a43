/*
 * Lets RelationUtil.recursiveFetchArrayMap call back into SiteStructureLoader. Each instance keeps
 * the loader and the open connection and passes each ArrayMap chunk to one fetch method, chosen by
 * kind.
 */
package app.camera;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ScopeJob implements Function1 {
    public final int kind;
    public final SQLiteConnection connection;
    public final SiteStructureLoader loader;

    public ScopeJob(SiteStructureLoader siteStructureLoader, SQLiteConnection connectionDriver, int i) {
        this.kind = i;
        this.loader = siteStructureLoader;
        this.connection = connectionDriver;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.loader;
        SQLiteConnection connectionDriver = this.connection;
        // The cast runs before the switch, so a non-ArrayMap argument fails for every kind.
        ArrayMap it = (ArrayMap) obj;
        switch (i) {
            case 0:
                ((SiteStructureLoader) obj2).fetchDoors(connectionDriver, it);
                break;
            case 1:
                ((SiteStructureLoader) obj2).fetchBuildings(connectionDriver, it);
                break;
            case 2:
                ((SiteStructureLoader) obj2).fetchFloors(connectionDriver, it);
                break;
            // Kind 3, which fetchElevators passes, lands here, as does any kind outside 0 to 2.
            default:
                ((SiteStructureLoader) obj2).fetchElevators(connectionDriver, it);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
