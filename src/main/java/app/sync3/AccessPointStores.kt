/*
 * Extension functions that pass a list of entity rows to a store's writer inside one Room call.
 * Each single-row variant wraps its row in a one-element list and reuses the list version, so one
 * row and many rows take the same path.
 */
package app.sync3

import androidx.room.util.performSuspending
import app.camera.AlertStore
import app.camera.DeviceWriter
import app.camera.RetryClientBundle
import app.camera.ScheduledRetryBundle
import app.camera.SiteStore
import app.database.entities.AccessPointDatabaseModel
import app.database.entities.BuildingDatabaseModel
import app.database.entities.DoorDatabaseModel
import app.database.entities.ElevatorDatabaseModel
import app.database.entities.FloorDatabaseModel

/*
 * The writes AccessPointSyncJob makes through AccessPointRepository's stores: Buildings (SiteStore),
 * Floors (ScheduledRetryBundle), Doors (AlertStore), Elevators (RetryClientBundle), each an insert
 * or an update of the row of that id, and Unlockables (DeviceWriter, insert or replace).
 */

suspend fun SiteStore.insertBuildings(buildings: List<BuildingDatabaseModel>) {
    // The false and true flags ask for a writable connection inside a transaction, so an upsert
    // that throws leaves none of the list written.
    performSuspending(database, false, true) { connection -> queryRunner.upsert(connection, buildings) }
}

suspend fun SiteStore.insertBuilding(building: BuildingDatabaseModel) = insertBuildings(listOf(building))

suspend fun ScheduledRetryBundle.insertFloors(floors: List<FloorDatabaseModel>) {
    // Here the store's client and backoffPolicy play the parts that database and queryRunner play
    // for buildings.
    performSuspending(client, false, true) { connection -> backoffPolicy.upsert(connection, floors) }
}

suspend fun ScheduledRetryBundle.insertFloor(floor: FloorDatabaseModel) = insertFloors(listOf(floor))

suspend fun AlertStore.insertDoors(doors: List<DoorDatabaseModel>) {
    performSuspending(database, false, true) { connection -> queryRunner.upsert(connection, doors) }
}

suspend fun RetryClientBundle.insertElevators(elevators: List<ElevatorDatabaseModel>) {
    performSuspending(client, false, true) { connection -> retryPolicy.upsert(connection, elevators) }
}

suspend fun DeviceWriter.syncAccessPoints(accessPoints: List<AccessPointDatabaseModel>) {
    // The writer here is mapper.insert rather than an upsert.
    performSuspending(database, false, true) { connection -> mapper.insert(connection, accessPoints) }
}
