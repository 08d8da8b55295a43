package doormapping

import app.database.entities.AccessPointDatabaseModel
import app.database.entities.DoorDatabaseModel
import com.meltelin.passapp.network.DeviceIo
import com.meltelin.passapp.network.Door

/**
 * The unlockable doors as the Doors table keeps them (AccessPointSyncJob). A door without a floor
 * goes on the placeholder floor the job writes for them; its serial is its first reader's. The
 * response carries no beacon numbers, so major and minor are 0.
 */
fun mapDoors(doors: List<Door>): List<DoorDatabaseModel> =
    doors.map { door ->
        DoorDatabaseModel(
            id = door.doorId,
            name = door.name,
            floorId = door.floorId ?: "FLOOR_OF_UNKNOWN_DOORS",
            thumbnailUrl = door.defaultDisplayImage,
            serial = door.readerPeripherals?.firstNotNullOfOrNull { it.serialNumber?.takeIf(String::isNotEmpty) },
            major = 0,
            minor = 0
        )
    }

/** The serials of a door's or elevator's I/O devices (the lock's, else the I/O board's) as Unlockables rows. */
fun mapDeviceIos(userId: String, organizationId: String, deviceIos: List<DeviceIo>): List<AccessPointDatabaseModel> =
    deviceIos.mapNotNull { io -> io.configs?.lockSerial ?: io.ioMetadata?.serialNumber }
        .filter { it.isNotBlank() }
        .map { AccessPointDatabaseModel(serialNumber = it, organizationId = organizationId, userId = userId) }
