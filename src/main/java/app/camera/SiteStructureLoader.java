package app.camera;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import app.database.entities.BuildingDatabaseModel;
import app.database.entities.BuildingWithFloorsAndElevators;
import app.database.entities.DoorDatabaseModel;
import app.database.entities.ElevatorDatabaseModel;
import app.database.entities.FloorDatabaseModel;
import app.database.entities.FloorWithDoors;
import app.flow.MapBuilderKt;
import app.maps.ArrayBackedMap;
import app.maps.KeySetView;
import app.storage.ConnectionDriver;
import app.storage.SqliteStatement;
import app.support.AppUtils;
import app.sql.BridgeUtils;
import app.telemetry.model.IntValueFormatter;
import app.util7.UtilsKt;

/**
 * Fills caller-owned maps from parent id to list in place: buildings, then their floors and
 * elevators, then the floors' doors. Everything runs on the given connection.
 */
public final class SiteStructureLoader {
    public final RoomDatabase database;

    public SiteStructureLoader(RoomDatabase database) {
        this.database = database;
    }

    public final void fetchBuildings(ConnectionDriver connectionDriver, ArrayBackedMap buildingsByOrganization) {
        ArrayBackedMap results = buildingsByOrganization;
        KeySetView keySet = (KeySetView) buildingsByOrganization.keySet();
        if (keySet.map.isEmpty()) {
            return;
        }
        // More than 999 keys are split by forEachInChunks, and each chunk re-enters this method
        // through ScopeJob kind 1. A direct query here is therefore never built with more than 999
        // placeholders; 1000 ids, for instance, always take the chunked path.
        if (results.size > 999) {
            UtilsKt.forEachInChunks(results, true, new ScopeJob(this, connectionDriver, 1));
            return;
        }
        StringBuilder sql = IntValueFormatter.newBuilder("SELECT `id`,`name`,`address`,`latitude`,`longitude`,`organizationId` FROM `Buildings` WHERE `organizationId` IN (");
        BridgeUtils.appendPlaceholders(keySet.map.size, sql);
        sql.append(")");
        SqliteStatement statement = connectionDriver.prepare(sql.toString());
        // Placeholders are numbered from 1 and bound in key-set iteration order; their count
        // equals the key-set size.
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            int columnIndex = AppUtils.getColumnIndex(statement, "organizationId");
            // If the key column cannot be located, the method returns and leaves every list
            // untouched.
            if (columnIndex == -1) {
                return;
            }
            ArrayBackedMap floorsByBuilding = new ArrayBackedMap(0);
            ArrayBackedMap elevatorsByBuilding = new ArrayBackedMap(0);
            // The first pass only registers each building id with empty lists. This lets floors
            // and elevators for all buildings be loaded in one batched query each.
            while (statement.step()) {
                String buildingId = statement.getText(0);
                if (!floorsByBuilding.containsKey(buildingId)) {
                    floorsByBuilding.put(buildingId, new ArrayList());
                }
                String buildingId2 = statement.getText(0);
                if (!elevatorsByBuilding.containsKey(buildingId2)) {
                    elevatorsByBuilding.put(buildingId2, new ArrayList());
                }
            }
            // reset rewinds the statement so the second pass rereads the same rows. The children
            // are fetched between the passes, so their lists are already filled when attached to
            // each building.
            statement.reset();
            fetchFloors(connectionDriver, floorsByBuilding);
            fetchElevators(connectionDriver, elevatorsByBuilding);
            while (statement.step()) {
                String organizationId = statement.getText(columnIndex);
                // Rows whose organization is not a key in results are skipped. Every building id
                // got a floor and an elevator entry in the first pass, so both lookups find a
                // list.
                List list = (List) results.get(organizationId);
                if (list != null) {
                    list.add(new BuildingWithFloorsAndElevators(new BuildingDatabaseModel(statement.getText(0), statement.getText(1), statement.getText(2), statement.getDouble(3), statement.getDouble(4), statement.getText(5)), (List) MapBuilderKt.getValue(floorsByBuilding, statement.getText(0)), (List) MapBuilderKt.getValue(elevatorsByBuilding, statement.getText(0))));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final void fetchDoors(ConnectionDriver connectionDriver, ArrayBackedMap doorsByFloor) {
        KeySetView keySet = (KeySetView) doorsByFloor.keySet();
        if (keySet.map.isEmpty()) {
            return;
        }
        if (doorsByFloor.size > 999) {
            UtilsKt.forEachInChunks(doorsByFloor, true, new ScopeJob(this, connectionDriver, 0));
            return;
        }
        StringBuilder sql = IntValueFormatter.newBuilder("SELECT `id`,`name`,`floorId`,`thumbnailUrl`,`serial`,`major`,`minor` FROM `Doors` WHERE `floorId` IN (");
        BridgeUtils.appendPlaceholders(keySet.map.size, sql);
        sql.append(")");
        SqliteStatement statement = connectionDriver.prepare(sql.toString());
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            int columnIndex = AppUtils.getColumnIndex(statement, "floorId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                String floorId = statement.getText(columnIndex);
                List list = (List) doorsByFloor.get(floorId);
                if (list != null) {
                    // thumbnailUrl and serial may be null; major and minor are narrowed to int.
                    list.add(new DoorDatabaseModel(statement.getText(0), statement.getText(1), statement.getText(2), statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4), (int) statement.getLong(5), (int) statement.getLong(6)));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final void fetchElevators(ConnectionDriver connectionDriver, ArrayBackedMap elevatorsByBuilding) {
        KeySetView keySet = (KeySetView) elevatorsByBuilding.keySet();
        if (keySet.map.isEmpty()) {
            return;
        }
        if (elevatorsByBuilding.size > 999) {
            UtilsKt.forEachInChunks(elevatorsByBuilding, true, new ScopeJob(this, connectionDriver, 3));
            return;
        }
        StringBuilder sql = IntValueFormatter.newBuilder("SELECT `id`,`name`,`buildingId`,`major`,`minor`,`serial` FROM `Elevators` WHERE `buildingId` IN (");
        BridgeUtils.appendPlaceholders(keySet.map.size, sql);
        sql.append(")");
        SqliteStatement statement = connectionDriver.prepare(sql.toString());
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            int columnIndex = AppUtils.getColumnIndex(statement, "buildingId");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                // Elevator rows with a NULL buildingId are skipped, whereas floors and doors read
                // their key column unchecked.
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

    public final void fetchFloors(ConnectionDriver connectionDriver, ArrayBackedMap floorsByBuilding) {
        ArrayBackedMap results = floorsByBuilding;
        KeySetView keySet = (KeySetView) floorsByBuilding.keySet();
        if (keySet.map.isEmpty()) {
            return;
        }
        if (results.size > 999) {
            UtilsKt.forEachInChunks(results, true, new ScopeJob(this, connectionDriver, 2));
            return;
        }
        StringBuilder sql = IntValueFormatter.newBuilder("SELECT `id`,`name`,`shortName`,`buildingId`,`sortOrder` FROM `Floors` WHERE `buildingId` IN (");
        BridgeUtils.appendPlaceholders(keySet.map.size, sql);
        sql.append(")");
        SqliteStatement statement = connectionDriver.prepare(sql.toString());
        int i = 1;
        for (Object key : keySet) {
            statement.bindText(i, (String) key);
            i++;
        }
        try {
            int columnIndex = AppUtils.getColumnIndex(statement, "buildingId");
            if (columnIndex == -1) {
                return;
            }
            // Same two-pass pattern as fetchBuildings: collect floor ids, fetch all their doors in
            // one batch, then reread the rows and attach them.
            ArrayBackedMap doorsByFloor = new ArrayBackedMap(0);
            while (statement.step()) {
                String floorId = statement.getText(0);
                if (!doorsByFloor.containsKey(floorId)) {
                    doorsByFloor.put(floorId, new ArrayList());
                }
            }
            statement.reset();
            fetchDoors(connectionDriver, doorsByFloor);
            while (statement.step()) {
                String buildingId = statement.getText(columnIndex);
                List list = (List) results.get(buildingId);
                if (list != null) {
                    list.add(new FloorWithDoors(new FloorDatabaseModel(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3), (int) statement.getLong(4)), (List) MapBuilderKt.getValue(doorsByFloor, statement.getText(0))));
                }
            }
        } finally {
            statement.close();
        }
    }
}
