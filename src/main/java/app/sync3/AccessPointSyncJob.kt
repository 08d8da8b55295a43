package app.sync3

import com.meltelin.android.library.appinit.responses.GetAppInitResponse
import com.meltelin.passapp.network.GetAccessPointsRequest
import com.meltelin.passapp.network.routes.GetAccessPointsRoute
import app.database.entities.AccessPointDatabaseModel
import app.database.entities.BuildingDatabaseModel
import app.database.entities.FloorDatabaseModel
import doormapping.mapDoors
import elevatormapping.mapElevators

/**
 * The job is itself a suspend function, so callers start a sync by invoking it.
 */
class AccessPointSyncJob(
    private val repository: AccessPointRepository,
    private val appInitResponse: GetAppInitResponse
) : suspend () -> Unit {

    override suspend fun invoke() {

        // This runs before the shard check, so it happens even when the job returns early.
        repository.processAppInitResponse(appInitResponse)

        // Without a shard the job stops here, so buildings, floors and access points are not
        // written, though the app-init step above has already run.
        val location = repository.session.fetchShard() ?: return
        val response = repository.accessPointsApi.fetchAccessPoints(GetAccessPointsRoute, GetAccessPointsRequest(location.organizationId))

        // Update Buildings
        repository.buildingDao.insertBuildings(
            appInitResponse.buildings.map { building ->
                BuildingDatabaseModel(
                    id = building.buildingId,
                    name = building.name ?: "",
                    address = building.address ?: "",
                    latitude = building.latitude?.value ?: 0.0,
                    longitude = building.longitude?.value ?: 0.0,
                    organizationId = building.organizationId,
                )
            }
        )

        // Update Floors
        appInitResponse.floors.forEach { floor ->
            val floorDatabaseModels = listOf(floor).map { floorNetworkModel ->
                FloorDatabaseModel(
                    id = floorNetworkModel.floorId,
                    name = floorNetworkModel.name ?: "Unnamed",
                    shortName = floorNetworkModel.shortName ?: "Unnamed",
                    buildingId = floorNetworkModel.buildingId,
                    sortOrder = floorNetworkModel.sortOrder
                )
            }
            // Each floor is inserted in its own call with a one-element list.
            repository.floorDao.insertFloors(
                floorDatabaseModels
            )
        }

        // Placeholder building and floor for doors without a floor
        if (response.accessPoints.doors.any { it.floorId == null }) {
            repository.buildingDao.insertBuilding(
                BuildingDatabaseModel(
                    id = "BUILDING_OF_UNKNOWN_DOORS",
                    name = "Unknown Building",
                    address = "?",
                    latitude = 0.0,
                    longitude = 0.0,
                    organizationId = location.organizationId
                )
            )
        }
        // This runs on every sync, even when the placeholder building above was not inserted. Its
        // buildingId points at that building's id.
        repository.floorDao.insertFloor(
            FloorDatabaseModel(
                id = "FLOOR_OF_UNKNOWN_DOORS",
                name = "Unknown Building",
                shortName = "?",
                buildingId = "BUILDING_OF_UNKNOWN_DOORS",
                sortOrder = 0
            )
        )

        // Update doors and elevators in the database
        repository.doorDao.insertDoors(mapDoors(response.accessPoints.doors))
        repository.elevatorDao.insertElevators(mapElevators(response.accessPoints.elevators))

        // Update Access Points in the database
        response.accessPoints.doors
            .forEach { door ->
                door.readerPeripherals?.let { readers ->
                    readers.filter {
                        // Readers with a null or empty serial are dropped, which keeps the !!
                        // below from throwing.
                        !it.serialNumber.isNullOrEmpty()
                    }.map {
                        AccessPointDatabaseModel(
                            serialNumber = it.serialNumber!!,
                            organizationId = location.organizationId,
                            userId = location.userId
                        )
                    }.let { fetchedAccessPoints ->
                        repository.channelDao.syncAccessPoints(fetchedAccessPoints)
                    }
                }
                // Each door's I/O list is synced in a separate call, after that door's readers.
                door.deviceIos?.let { deviceIos ->
                    repository.channelDao.syncAccessPoints(
                        mt.k0_2.b(location.userId, location.organizationId, deviceIos)
                    )
                }
            }
        // Elevators sync only their I/O devices, since they have no reader peripherals.
        response.accessPoints.elevators
            .forEach { elevator ->
                elevator.deviceIos?.let { deviceIos ->
                    repository.channelDao.syncAccessPoints(
                        mt.k0_2.b(location.userId, location.organizationId, deviceIos)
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
        // A lock serial is logged in place of the I/O metadata serial when both exist, and blank
        // serials are left out. With no serials, the message ends right after the newline.
        repository.logger.info("Core-data", "Fetched access points serials for ${location.organizationId}:\n${serials.joinToString(separator = "\n")}")
    }
}
