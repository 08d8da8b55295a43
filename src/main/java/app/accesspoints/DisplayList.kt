package app.accesspoints

import app.accesspoints2.AccessPoints2
import ui.callback.ListState

// accessPoints to display
data class DisplayList (
        val accessPoints: AccessPoints2,
        val searchQuery: String
): ListState()
