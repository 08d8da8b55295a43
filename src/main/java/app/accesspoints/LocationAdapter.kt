package app.accesspoints

import android.location.Location
import app.database.entities.Site

// kind 0 forwards a location update to the view model; any other kind matches a site against the selected one
class LocationAdapter(
    val viewModel: BuildingViewModel,
    val kind: Int
): Function1<Any, Any> {

    /**
     * Kind 0 returns Unit after forwarding the update. Any other kind returns a Boolean and needs
     * p1 to be a Site.
     */
    override operator fun invoke(p1: Any): Any = when(kind) {
        0 -> {
            viewModel.onEvent(
                 OnLocationUpdate(
                   location = p1 as Location
                 )
            )
            Unit
        }

        else -> (p1 as Site).info.id == viewModel.selectedSiteId
    }

}
