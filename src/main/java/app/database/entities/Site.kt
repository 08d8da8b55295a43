package app.database.entities

/**
 * One organization (info.id is its id) with the buildings that belong to it. The doors screen
 * shows the site whose id is the selected one.
 */
data class Site(
    @JvmField val info: OrganizationConfigDatabaseModel,
    @JvmField val buildings: List<BuildingWithFloorsAndElevators>,
)
