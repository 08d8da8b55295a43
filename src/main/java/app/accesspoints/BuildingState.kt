package app.accesspoints

import app.accesspoints2.AccessPoint
import app.expandable.BannerState
import app.strings.UiState
import doors.DoorsContent
import doors.LoadingState

/**
 * State of the doors screen: the access points marked as favourites, the search text and the
 * screen's banners (the lockdown banner shows while the site has an active lockdown), whether
 * favourites are offered and only they are shown, the pull-to-refresh flag and what the list
 * shows (content).
 */
data class BuildingState(
    val selectedAccessPoints: List<AccessPoint> = emptyList(),
    val searchQuery: String = "",
    val banners: AccessPointsBannerState = AccessPointsBannerState(BannerState(), BannerState()),
    val favoritesEnabled: Boolean = false,
    val showFavoritesOnly: Boolean = false,
    val isRefreshing: Boolean = false,
    val content: DoorsContent = LoadingState,
) : UiState
