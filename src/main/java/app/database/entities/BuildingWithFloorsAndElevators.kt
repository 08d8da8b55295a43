package app.database.entities

/**
 * A building row with its floors (each with its doors) and its elevators, as SiteStructureLoader
 * builds it.
 */
data class BuildingWithFloorsAndElevators(
    @JvmField val info: BuildingDatabaseModel,
    @JvmField val floors: List<FloorWithDoors>,
    @JvmField val elevators: List<ElevatorDatabaseModel>,
)
