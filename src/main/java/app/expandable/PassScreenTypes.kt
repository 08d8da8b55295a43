package app.expandable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.strings.AlertMessage

/** Size of an entry row of the doors list (PassScreens.UnlockControl): the large row has a thumbnail and a status line. */
enum class EntryLayout { Large, Compact }

/** Whether an entry can be unlocked from where the phone is; too far away shows a status line under its name. */
enum class UnlockAvailability { Available, TooFarAway }

/** The unlock state an unlock button shows; an unlocked entry takes no taps and shows the positive colour. */
sealed interface UnlockStatus {
    object Unlocked : UnlockStatus

    /** Idle: no unlock under way (an intercom the screen's unlock states hold nothing for). */
    object Neutral : UnlockStatus
}

/** The pill before a status row's label: an icon or a short text. */
sealed interface BadgeContent {
    class Icon(val icon: ImageVector) : BadgeContent

    class Label(val text: AlertMessage) : BadgeContent
}

/** The tabs of a bottom bar (PassScreens.CardItemList) and the one selected. */
class TabBarState(private val tabList: List<String>, val selectedTab: MutableState<String>) {
    fun tabs(): List<String> = tabList
}
