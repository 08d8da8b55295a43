package doors

import app.accesspoints2.AccessPoints2

/** What the doors screen shows under its search row (BuildingState.content). */
sealed interface DoorsContent

/** The door list, in its sections. */
data class LoadedState(val data: AccessPoints2) : DoorsContent

data object LoadingState : DoorsContent

data object LoadFailedState : DoorsContent

data object NoNearbyDoorsState : DoorsContent

data object UnlockDisabledState : DoorsContent

data object RemoteUnlockDisabledState : DoorsContent

/** The two headers of a section list: the action header (clickable) and the title. */
class SectionHeaders(val action: String, val title: String)
