/*
 * Checks how FloorListBuilder turns sites, buildings, floors and favourites into the doors
 * screen's sections for the selected site. The first case feeds one organisation with two
 * buildings and checks section order, counts, ids, titles, favourite marking and the selection
 * kept in the screen state. The second case selects a site id that is absent from the list. It
 * expects the old access-point list to stay unchanged while only the query is refreshed.
 */
package app.accesspoints

import app.accesspoints2.AccessPoint
import app.accesspoints2.AccessPointsSection
import app.database.entities.BuildingDatabaseModel
import app.database.entities.BuildingWithFloorsAndElevators
import app.database.entities.DoorDatabaseModel
import app.database.entities.ElevatorDatabaseModel
import app.database.entities.FavoritesDatabaseModel
import app.database.entities.FloorDatabaseModel
import app.database.entities.FloorWithDoors
import app.database.entities.OrganizationConfigDatabaseModel
import app.database.entities.Site
import app.screens.ScreenViewModel
import app.strings.FormattedText
import com.meltelin.MeltelinPass.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The door list in its groups: elevators first, then one section per floor with doors. */
@RunWith(RobolectricTestRunner::class)
class FloorListBuilderTest {
    /**
     * Only the id varies; every other config field takes a fixed value.
     */
    private fun org(id: String) = OrganizationConfigDatabaseModel(id, false, true, false, false, 0, false, 0, false)
    private fun door(id: String, name: String, floor: String) = DoorDatabaseModel(id, name, floor, null, null, 1, 2)
    /**
     * The floor's short name is the first character of its name, so "2nd" gives "2".
     */
    private fun floor(id: String, name: String, building: String, vararg doors: DoorDatabaseModel) =
        FloorWithDoors(FloorDatabaseModel(id, name, name.take(1), building, 0), doors.toList())

    /**
     * The floors are listed out of name order, the doors on 2nd are out of name order, and 3rd has
     * no doors. This lets the assertions see the sorting, and see that an empty floor gets no
     * section.
     */
    private val hq = BuildingWithFloorsAndElevators(
        BuildingDatabaseModel("b1", "HQ", "Main St", 1.0, 2.0, "org1"),
        listOf(
            floor("f2", "2nd", "b1", door("d3", "Zeta", "f2"), door("d2", "Alpha", "f2")),
            floor("f1", "1st", "b1", door("d1", "Lobby", "f1")),
            floor("f3", "3rd", "b1"),
        ),
        listOf(ElevatorDatabaseModel("e1", "Lift", "b1", 5, 6, null)),
    )
    /**
     * The only floor here uses the id FLOOR_OF_UNKNOWN_DOORS, and its section is titled with
     * unknown_building_title below.
     */
    private val annex = BuildingWithFloorsAndElevators(
        BuildingDatabaseModel("b2", "Annex", "Side St", 3.0, 4.0, "org1"),
        listOf(floor("FLOOR_OF_UNKNOWN_DOORS", "?", "b2", door("d9", "Gate", "FLOOR_OF_UNKNOWN_DOORS"))),
        emptyList(),
    )

    /**
     * Reads one section's access point names; the casts throw at once if a section has another
     * type.
     */
    private fun names(section: Any?) = ((section as AccessPointsSection).accessPoints as List<*>).map { (it as AccessPoint).name }

    @Test
    fun selectedSiteIsGroupedByBuildingAndFloorWithFavouritesMarked() = runBlocking {
        // The query "lo" is only copied into the screen state here: names that do not contain it,
        // such as Zeta and Gate, still appear in the sections.
        val viewModel = BuildingViewModel().apply { selectedSiteId = "org1"; searchQuery = "lo" }
        val state = ScreenViewModel(viewModel, BuildingState())
        // org2 has no buildings and is not selected, so it adds nothing.
        val sites = listOf(Site(org("org1"), listOf(annex, hq)), Site(org("org2"), emptyList()))

        FloorListBuilder(state, viewModel).invoke(sites, listOf(FavoritesDatabaseModel("d1", "org1")))

        val sections = viewModel.accessPoints.sections
        // The building with elevators comes first; floors sort by name, doors by name.
        assertEquals(listOf(listOf("Lift"), listOf("Lobby"), listOf("Alpha", "Zeta"), listOf("Gate")), sections.map(::names))
        // Five access points spread across the four sections: Lift, Lobby, Alpha, Zeta and Gate.
        assertEquals(5, viewModel.accessPoints.totalNumberOfAccessPoints)
        // accessPointIds also holds the elevator e1, which is removed before comparing; sorting
        // both sides makes the check independent of order.
        assertEquals(listOf("d9", "d3", "d2", "d1").sorted(), (viewModel.accessPointIds - "e1").sorted())
        // Section 3 is the annex, the last section after the elevator and HQ's two door floors.
        val unknown = (sections[3] as AccessPointsSection).name as FormattedText
        assertEquals(R.string.unknown_building_title, unknown.resId)
        val floorTitle = (sections[1] as AccessPointsSection).name as FormattedText
        // A floor title's arguments are the building name followed by the floor name.
        assertEquals(listOf("HQ", "1st"), floorTitle.args.toList())
        // The only favourite, d1, becomes the only selected access point.
        assertEquals(listOf("d1"), state.value.selectedAccessPoints.map { it.id })
        assertEquals(true, names(sections[1]).isNotEmpty() && ((sections[1] as AccessPointsSection).accessPoints[0] as AccessPoint).isFavorite)
        assertEquals("lo", state.value.searchQuery)
    }

    @Test
    fun unknownSiteKeepsTheOldListAndOnlyRefreshesTheQuery() = runBlocking {
        // "gone" matches no site in the list, so no sections can be built.
        val viewModel = BuildingViewModel().apply { selectedSiteId = "gone"; searchQuery = "x" }
        val state = ScreenViewModel(viewModel, BuildingState())
        val before = viewModel.accessPoints

        FloorListBuilder(state, viewModel).invoke(listOf(Site(org("org1"), listOf(hq))), emptyList())

        // The previous accessPoints value is left in place.
        assertEquals(before, viewModel.accessPoints)
        assertEquals(emptyList<String>(), viewModel.accessPointIds)
        assertEquals("x", state.value.searchQuery)
        assertEquals(emptyList<Any>(), state.value.selectedAccessPoints)
    }
}
