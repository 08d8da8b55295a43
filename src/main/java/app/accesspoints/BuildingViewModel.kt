package app.accesspoints

import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.ViewModel
import app.accesspoints2.AccessPoints2

/**
 * View model of the doors screen (access_points_route): the selected site, its doors and the
 * grouped list built from them (FloorListBuilder).
 */
class BuildingViewModel : ViewModel() {
    /** Id of the site (organization) whose doors are listed. */
    var selectedSiteId: String? = null

    /** Ids of every door and elevator of the selected site. */
    var accessPointIds: List<String> = emptyList()

    /** The list in its sections, as the screen shows it. */
    var accessPoints = AccessPoints2(0, emptyList<Any>())

    var searchQuery = ""

    /** Doors the door-status socket reports as locked down (LockdownEventHandler); rows read it. */
    val lockedDownDoorIds = mutableStateSetOf<String>()

    fun currentSearchQuery(): String = searchQuery
}
