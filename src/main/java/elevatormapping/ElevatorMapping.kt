package elevatormapping

import app.database.entities.ElevatorDatabaseModel
import com.meltelin.passapp.network.Elevator

/**
 * The unlockable elevators as the Elevators table keeps them (AccessPointSyncJob); the serial is
 * the first I/O device's. The response carries no beacon numbers, so major and minor are 0.
 */
fun mapElevators(elevators: List<Elevator>): List<ElevatorDatabaseModel> =
    elevators.map { elevator ->
        ElevatorDatabaseModel(
            id = elevator.elevatorId,
            name = elevator.name,
            buildingId = elevator.buildingId,
            major = 0,
            minor = 0,
            serial = elevator.deviceIos?.firstNotNullOfOrNull { io -> io.configs?.lockSerial ?: io.ioMetadata?.serialNumber }
        )
    }
