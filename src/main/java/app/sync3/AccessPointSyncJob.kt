/*
 * Refreshes the local store of buildings, floors, doors, elevators and access points from the
 * app-init response plus a remote access-point fetch for the session's organization. After syncing
 * app-init data, it stops if the session has no shard; otherwise it fetches the access points and
 * writes buildings, floors, an optional placeholder building and floor, then doors and elevators,
 * and finally access-point records. Floors refer to buildings, so buildings go first. It ends by
 * logging every non-blank device serial found.
 */
package app.sync3

import com.meltelin.android.library.appinit.responses.GetAppInitResponse
import com.meltelin.passapp.network.GetAccessPointsRequest
import com.meltelin.passapp.network.routes.GetAccessPointsRoute
import app.database.entities.AccessPointDatabaseModel
import app.database.entities.BuildingDatabaseModel
import app.database.entities.FloorDatabaseModel
import doormapping.mapDoors
import elevatormapping.mapElevators
import doormapping.mapDeviceIos

/**
 * Implements a suspending no-argument function type, so the job runs by being invoked as `job()`
 * from a coroutine.
 */
class AccessPointSyncJob(
    private val repository: AccessPointRepository,
    private val appInitResponse: GetAppInitResponse
) : suspend () -> Unit {

    override suspend fun invoke() {

        // Runs before the shard check, so app-init data is synced even when the job stops early
        // below.
        repository.syncAppInit(appInitResponse)

        // A null shard ends the job here, with no network call and no writes below.
        val location = repository.session.fetchShard() ?: return
        val organizationId = location.organizationId.value
        val userId = location.userId.value
        // Only organizationId scopes the fetch; userId is stamped on each access-point record
        // later. Nothing here catches a failure, so a thrown error leaves buildings and floors
        // unwritten.
        val response = repository.accessPointsApi.fetchAccessPoints(GetAccessPointsRoute, GetAccessPointsRequest(organizationId))

        // Update Buildings
        repository.modelDao.insertBuildings(
            appInitResponse.buildings.map { building ->
                BuildingDatabaseModel(
                    id = building.buildingId.value,
                    name = building.name ?: "",
                    address = building.address?.value ?: "",
                    latitude = building.latitude?.value ?: 0.0,
                    longitude = building.longitude?.value ?: 0.0,
                    organizationId = building.organizationId.value,
                )
            }
        )

        // Update Floors
        appInitResponse.floors.forEach { floor ->
            val floorDatabaseModels = listOf(floor).map { floorNetworkModel ->
                FloorDatabaseModel(
                    id = floorNetworkModel.floorId.value,
                    name = floorNetworkModel.name ?: "Unnamed",
                    shortName = floorNetworkModel.shortName ?: "Unnamed",
                    buildingId = floorNetworkModel.buildingId.value,
                    sortOrder = floorNetworkModel.sortOrder
                )
            }
            // Each floor is wrapped in a one-item list, so there is one insert call per floor. A
            // null name or shortName is stored as "Unnamed".
            repository.statusDao.insertFloors(
                floorDatabaseModels
            )
        }

        // Placeholder building and floor for doors without a floor
        if (response.accessPoints.doors.any { it.floorId == null }) {
            // Added only when at least one fetched door has a null floorId, and tied to the
            // session's organizationId.
            repository.modelDao.insertBuilding(
                BuildingDatabaseModel(
                    id = "BUILDING_OF_UNKNOWN_DOORS",
                    name = "Unknown Building",
                    address = "?",
                    latitude = 0.0,
                    longitude = 0.0,
                    organizationId = organizationId
                )
            )
            // Its buildingId points at the placeholder building, which the Floors foreign key needs
            // to exist first.
            repository.statusDao.insertFloor(
                FloorDatabaseModel(
                    id = "FLOOR_OF_UNKNOWN_DOORS",
                    name = "Unknown Building",
                    shortName = "?",
                    buildingId = "BUILDING_OF_UNKNOWN_DOORS",
                    sortOrder = 0
                )
            )
        }

        // Update doors and elevators in the database
        repository.unlockDao.insertDoors(mapDoors(response.accessPoints.doors))
        // Doors and elevators are written before any access-point rows.
        repository.lockDao.insertElevators(mapElevators(response.accessPoints.elevators))

        // Update Access Points in the database
        response.accessPoints.doors
            .forEach { door ->
                door.readerPeripherals?.let { readers ->
                    readers.filter {
                        !it.serialNumber.isNullOrEmpty()
                    }.map {
                        // The filter above drops null or empty serials, so the `!!` here cannot
                        // throw.
                        AccessPointDatabaseModel(
                            serialNumber = it.serialNumber!!,
                            organizationId = organizationId,
                            userId = userId
                        )
                    }.let { fetchedAccessPoints ->
                        repository.holderDao.syncAccessPoints(fetchedAccessPoints)
                    }
                }
                // Readers and device I/O go through separate syncAccessPoints calls for each door.
                // For example, three doors that each have both produce six calls.
                door.deviceIos?.let { deviceIos ->
                    repository.holderDao.syncAccessPoints(
                        mapDeviceIos(userId, organizationId, deviceIos)
                    )
                }
            }
        // Elevators contribute only device I/O, never reader peripherals.
        response.accessPoints.elevators
            .forEach { elevator ->
                elevator.deviceIos?.let { deviceIos ->
                    repository.holderDao.syncAccessPoints(
                        mapDeviceIos(userId, organizationId, deviceIos)
                    )
                }
            }

        // Log newline-separated serial numbers of all devices (door readers, door and elevator I/O)
        val serials = response.accessPoints.doors
            .mapNotNull { door ->
                listOfNotNull(
                    door.readerPeripherals?.mapNotNull { it.serialNumber },
                    door.deviceIos
                        ?.mapNotNull { io ->
                            io.configs?.lockSerial
                                ?: io.ioMetadata?.serialNumber
                        }
                ).flatten()
            }
            .plus(
                response.accessPoints.elevators
                    .mapNotNull { elevator ->
                        elevator.deviceIos
                            ?.mapNotNull { io ->
                                io.configs?.lockSerial
                                    ?: io.ioMetadata?.serialNumber
                            }
                    }
            )
            .flatten()
            .filter { serial -> !serial.isBlank() }
        // For each device I/O, lockSerial wins over ioMetadata.serialNumber. An I/O with
        // lockSerial "A" and metadata serial "B" logs "A", and one with neither is skipped. Blank
        // serials are removed before joining.
        repository.configStore.info("Core-data", "Fetched access points serials for ${organizationId}:\n${serials.joinToString(separator = "\n")}")
    }
}
