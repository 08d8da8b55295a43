package app.database.entities

/**
 * A building row with its floors (each with its doors) and its elevators, as SiteStructureLoader
 * builds it.
 */
data class BuildingWithFloorsAndElevators(
    val info: BuildingDatabaseModel,
    val floors: List<FloorWithDoors>,
    val elevators: List<ElevatorDatabaseModel>,
)
