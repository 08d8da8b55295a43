package app.accesspoints

import app.accesspoints2.AccessPoint
import app.strings.UiState

/**
 * State of the doors screen: the access points marked as favourites and the search text.
 */
data class BuildingState(
    val selectedAccessPoints: List<AccessPoint> = emptyList(),
    val searchQuery: String = "",
) : UiState
