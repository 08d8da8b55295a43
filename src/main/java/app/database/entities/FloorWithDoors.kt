package app.database.entities

/**
 * A floor row with the doors whose floorId points at it (SiteStructureLoader fills the list).
 */
data class FloorWithDoors(
    @JvmField val info: FloorDatabaseModel,
    @JvmField val doors: List<DoorDatabaseModel>,
)
