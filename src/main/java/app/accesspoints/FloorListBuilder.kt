/*
 * Acts as a suspend callback that takes every site and the saved favorites and turns the selected
 * site into a sectioned list of elevators and doors. It first stores the door ids of the selected
 * site on the view model, then builds sections per building, counts their entries and stores the
 * result on the view model as AccessPoints2. The favorited entries it meets are pushed into the
 * screen state, and the current search query is always copied there last. If no site matches
 * selectedSiteId, the id list is empty, accessPoints keeps its old value and only the search query
 * changes.
 */
package app.accesspoints

import android.location.Location
import app.accesspoints2.AccessPoint
import app.accesspoints2.AccessPoints2
import app.accesspoints2.AccessPointsSection
import app.screens.ScreenViewModel
import app.database.entities.FavoritesDatabaseModel
import app.database.entities.Site
import app.expandable.SectionBadge
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R

class FloorListBuilder(
    private val stateFlow: ScreenViewModel<BuildingState>,
    private val viewModel: BuildingViewModel
) : suspend (List<Site>, List<FavoritesDatabaseModel>) -> Unit {

    /**
     * Only door ids are collected here, so elevator ids never appear in accessPointIds.
     */
    override suspend fun invoke(buildings: List<Site>, selectedIds: List<FavoritesDatabaseModel>) {
        // Ids of every door on the selected site
        viewModel.accessPointIds = buildings.asSequence()
            .filter { it.info.id == viewModel.selectedSiteId }
            .flatMap { it.buildings }
            .flatMap { it.floors }
            .flatMap { it.doors }
            .map { it.id }
            .toList()

        // This takes just the first site with the selected id, while the id list above flattens
        // every matching site.
        val site = buildings.firstOrNull { it.info.id == viewModel.selectedSiteId }
        if (site != null) {
            // Each access point is checked against this list with a linear scan.
            val selectedAccessPointIds = selectedIds.map { it.id }
            val selectedAccessPoints = ArrayList<AccessPoint>()

            // Elevators section first, then one section per floor that has doors
            val sections = site.buildings
                .sortedBy { it.info.name }
                .sortedByDescending { it.elevators.isNotEmpty() }
                .flatMap { building ->
                    val buildingSections = ArrayList<AccessPointsSection>()
                    val info = building.info

                    // A building gets an elevator section only when it has elevators; it is placed
                    // before that building's floor sections.
                    if (building.elevators.isNotEmpty()) {
                        val badge = SectionBadge(FormattedText(R.string.elevator_e_prefix))
                        val title = FormattedText(R.string.building_elevators_title, info.name)
                        val elevators = building.elevators.sortedBy { it.name }.map { elevator ->
                            val isSelected = selectedAccessPointIds.any { it == elevator.id }
                            // Every access point takes its building's latitude and longitude, so
                            // all entries in one building share a location.
                            val location = Location("BuildingLocation")
                            location.latitude = info.latitude
                            location.longitude = info.longitude
                            // Elevators carry no thumbnail, unlike doors below.
                            val accessPoint = AccessPoint(
                                id = elevator.id,
                                name = elevator.name,
                                isFavorite = isSelected,
                                thumbnailUrl = null,
                                location = location,
                                major = elevator.major,
                                minor = elevator.minor
                            )
                            if (isSelected) {
                                selectedAccessPoints.add(accessPoint)
                            }
                            accessPoint
                        }
                        buildingSections.add(AccessPointsSection(badge, title, elevators))
                    }

                    // Floors without doors are dropped and the rest are sorted by name as strings,
                    // so "10" comes before "2".
                    val floorSections = building.floors
                        .filter { it.doors.isNotEmpty() }
                        .sortedBy { it.info.name }
                        .map { floor ->
                            val floorInfo = floor.info
                            val badge = SectionBadge(FormattedText(R.string.general_floor_prefix, floorInfo.shortName))
                            // This special floor id gets a generic title, but its badge still
                            // shows its shortName.
                            val title = if (floorInfo.id == "FLOOR_OF_UNKNOWN_DOORS") {
                                FormattedText(R.string.unknown_building_title)
                            } else {
                                FormattedText(R.string.building_floor_title, info.name.trim(), floorInfo.name.trim())
                            }
                            val doors = floor.doors.sortedBy { it.name }.map { door ->
                                val isSelected = selectedAccessPointIds.any { it == door.id }
                                val location = Location("BuildingLocation")
                                location.latitude = info.latitude
                                location.longitude = info.longitude
                                val accessPoint = AccessPoint(
                                    id = door.id,
                                    name = door.name,
                                    isFavorite = isSelected,
                                    thumbnailUrl = door.thumbnailUrl,
                                    location = location,
                                    major = door.major,
                                    minor = door.minor
                                )
                                // Favorites are collected in display order, elevators before the
                                // floors of each building.
                                if (isSelected) {
                                    selectedAccessPoints.add(accessPoint)
                                }
                                accessPoint
                            }
                            AccessPointsSection(badge, title, doors)
                        }
                    buildingSections.addAll(floorSections)
                    buildingSections
                }

            // Total entries across all sections; for example, 3 elevators plus floors of 2 and 4
            // doors gives 9.
            var size = 0
            for (section in sections) {
                size += section.accessPoints.size
            }
            viewModel.accessPoints = AccessPoints2(size, sections)

            // Selected access points are replaced only when the site was found.
            stateFlow.value = stateFlow.value.copy(
                selectedAccessPoints = selectedAccessPoints
            )
        }

        // This copy reads the state already updated above, so it keeps the new selection while
        // setting the query.
        stateFlow.value = stateFlow.value.copy(
            searchQuery = viewModel.currentSearchQuery()
        )
    }
}
