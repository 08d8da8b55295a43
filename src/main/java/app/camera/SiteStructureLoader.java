/*
 * Fills a site hierarchy into maps supplied by the caller, whose keys are parent ids and whose
 * values are lists: buildings per organization, floors and elevators per building, and doors per
 * floor. fetchBuildings and fetchFloors read their rows twice from one statement. The first pass
 * gathers child ids into new maps, and the second builds nested models once the child fetch has
 * filled those maps. Every method shares the caller's connection and only appends to lists already
 * in the map, so rows whose parent key is absent are dropped. Maps above 999 keys are processed in
 * chunks through ScopeJob.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.MapsKt;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.database.entities.BuildingDatabaseModel;
import app.database.entities.BuildingWithFloorsAndElevators;
import app.database.entities.DoorDatabaseModel;
import app.database.entities.ElevatorDatabaseModel;
import app.database.entities.FloorDatabaseModel;
import app.database.entities.FloorWithDoors;

public final class SiteStructureLoader {
    public final RoomDatabase database;

    public SiteStructureLoader(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Appends a BuildingWithFloorsAndElevators to each organization's list; the lists must already
     * be in the map, since a row whose organization id is missing is skipped.
     */
    public final void fetchBuildings(SQLiteConnection connectionDriver, ArrayMap buildingsByOrganization) {
        ArrayMap results = buildingsByOrganization;
        Set keySet = buildingsByOrganization.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // More than 999 keys are split by recursiveFetchArrayMap, and each chunk re-enters this method
        // through ScopeJob kind 1. A direct query here is therefore never built with more than 999
        // placeholders; 1000 ids, for instance, always take the chunked path.
        if (results.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(results, true, new ScopeJob(this, connectionDriver, 1));
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`name`,`address`,`latitude`,`longitude`,`organizationId` FROM `Buildings` WHERE `organizationId` IN (");
        // For two keys, say o1 and o2, this yields "IN (?,?)", and the loop below binds them at 1
        // and 2 in key-set order; SQLite parameter indexes start at 1.
        StringUtil.appendPlaceholders(sql, keySet.size());
        sql.append(")");
        SQLiteStatement statement = connectionDriver.prepare(sql.toString());
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            // When the result has no such column, the method returns early with every list left as
            // it was; the finally still closes the statement.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "organizationId");
            if (columnIndex == -1) {
                return;
            }
            // New maps keyed by building id, filled with empty lists in the first pass and then
            // handed to the child fetches.
            ArrayMap floorsByBuilding = new ArrayMap(0);
            ArrayMap elevatorsByBuilding = new ArrayMap(0);
            while (statement.step()) {
                String buildingId = statement.getText(0);
                // The containsKey guard keeps a single list per building, so a repeated id shares
                // that list instead of replacing it.
                if (!floorsByBuilding.containsKey(buildingId)) {
                    floorsByBuilding.put(buildingId, new ArrayList());
                }
                String buildingId2 = statement.getText(0);
                if (!elevatorsByBuilding.containsKey(buildingId2)) {
                    elevatorsByBuilding.put(buildingId2, new ArrayList());
                }
            }
            // reset rewinds the statement and keeps its bindings, so the second loop reads the
            // same buildings after their children are loaded.
            statement.reset();
            // The children must be loaded before the second pass so the lookups below find filled
            // lists; fetchFloors in turn loads doors for those floors.
            fetchFloors(connectionDriver, floorsByBuilding);
            fetchElevators(connectionDriver, elevatorsByBuilding);
            while (statement.step()) {
                String organizationId = statement.getText(columnIndex);
                List list = (List) results.get(organizationId);
                if (list != null) {
                    // MapsKt.getValue throws NoSuchElementException for an absent key; the first
                    // pass put every building id into both maps, so these lookups succeed as long
                    // as both passes see the same rows.
                    list.add(new BuildingWithFloorsAndElevators(new BuildingDatabaseModel(statement.getText(0), statement.getText(1), statement.getText(2), statement.getDouble(3), statement.getDouble(4), statement.getText(5)), (List) MapsKt.getValue(floorsByBuilding, statement.getText(0)), (List) MapsKt.getValue(elevatorsByBuilding, statement.getText(0))));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Last level of the hierarchy: appends DoorDatabaseModel rows to the list for each floor id
     * and fetches nothing further. Above 999 keys it is split the same way as fetchBuildings,
     * re-entering through ScopeJob kind 0.
     */
    public final void fetchDoors(SQLiteConnection connectionDriver, ArrayMap doorsByFloor) {
        Set keySet = doorsByFloor.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (doorsByFloor.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(doorsByFloor, true, new ScopeJob(this, connectionDriver, 0));
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`name`,`floorId`,`thumbnailUrl`,`serial`,`major`,`minor` FROM `Doors` WHERE `floorId` IN (");
        StringUtil.appendPlaceholders(sql, keySet.size());
        sql.append(")");
        SQLiteStatement statement = connectionDriver.prepare(sql.toString());
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "floorId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                String floorId = statement.getText(columnIndex);
                List list = (List) doorsByFloor.get(floorId);
                if (list != null) {
                    // thumbnailUrl and serial may be NULL and stay null, while major and minor are
                    // narrowed to int.
                    list.add(new DoorDatabaseModel(statement.getText(0), statement.getText(1), statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), (int) statement.getLong(5), (int) statement.getLong(6)));
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Appends ElevatorDatabaseModel rows to each building's list; chunks re-enter through ScopeJob
     * kind 3, the default branch there.
     */
    public final void fetchElevators(SQLiteConnection connectionDriver, ArrayMap elevatorsByBuilding) {
        Set keySet = elevatorsByBuilding.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (elevatorsByBuilding.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(elevatorsByBuilding, true, new ScopeJob(this, connectionDriver, 3));
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`name`,`buildingId`,`major`,`minor`,`serial` FROM `Elevators` WHERE `buildingId` IN (");
        StringUtil.appendPlaceholders(sql, keySet.size());
        sql.append(")");
        SQLiteStatement statement = connectionDriver.prepare(sql.toString());
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "buildingId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // A NULL buildingId becomes null, and that row is skipped because no map key can
                // match it.
                String buildingId = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                if (buildingId != null) {
                    List list = (List) elevatorsByBuilding.get(buildingId);
                    if (list != null) {
                        list.add(new ElevatorDatabaseModel(statement.getText(0), statement.getText(1), statement.isNull(2) ? null : statement.getText(2), (int) statement.getLong(3), (int) statement.getLong(4), statement.isNull(5) ? null : statement.getText(5)));
                    }
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Appends FloorWithDoors to each building's list, loading doors between two passes over one
     * statement as fetchBuildings does; chunks use ScopeJob kind 2.
     */
    public final void fetchFloors(SQLiteConnection connectionDriver, ArrayMap floorsByBuilding) {
        ArrayMap results = floorsByBuilding;
        Set keySet = floorsByBuilding.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        if (results.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(results, true, new ScopeJob(this, connectionDriver, 2));
            return;
        }
        StringBuilder sql = new StringBuilder("SELECT `id`,`name`,`shortName`,`buildingId`,`sortOrder` FROM `Floors` WHERE `buildingId` IN (");
        StringUtil.appendPlaceholders(sql, keySet.size());
        sql.append(")");
        SQLiteStatement statement = connectionDriver.prepare(sql.toString());
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "buildingId");
            if (columnIndex == -1) {
                return;
            }
            ArrayMap doorsByFloor = new ArrayMap(0);
            while (statement.step()) {
                // Column 0 is the floor id; each distinct one gets an empty door list for
                // fetchDoors to fill.
                String floorId = statement.getText(0);
                if (!doorsByFloor.containsKey(floorId)) {
                    doorsByFloor.put(floorId, new ArrayList());
                }
            }
            // The same rewind as in fetchBuildings: the floors are read again after fetchDoors has
            // filled doorsByFloor.
            statement.reset();
            fetchDoors(connectionDriver, doorsByFloor);
            while (statement.step()) {
                String buildingId = statement.getText(columnIndex);
                List list = (List) results.get(buildingId);
                if (list != null) {
                    // sortOrder is narrowed to int, and the door list is the one stored in
                    // doorsByFloor and filled by fetchDoors.
                    list.add(new FloorWithDoors(new FloorDatabaseModel(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), (int) statement.getLong(4)), (List) MapsKt.getValue(doorsByFloor, statement.getText(0))));
                }
            }
        } finally {
            statement.close();
        }
    }
}
