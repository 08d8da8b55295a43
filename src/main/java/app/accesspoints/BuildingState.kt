package app.accesspoints

import app.accesspoints2.AccessPoint
import app.expandable.BannerState
import app.strings.UiState

/**
 * State of the doors screen: the access points marked as favourites, the search text and the
 * screen's banners (the lockdown banner shows while the site has an active lockdown).
 */
data class BuildingState(
    val selectedAccessPoints: List<AccessPoint> = emptyList(),
    val searchQuery: String = "",
    val banners: AccessPointsBannerState = AccessPointsBannerState(BannerState(), BannerState()),
) : UiState
