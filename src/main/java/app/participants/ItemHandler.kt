package app.participants

import app.call.ui.UserInfo

/** What a tap on a participant of the call's participant bar does. */
fun interface ItemHandler {
    fun onItemClick(participant: UserInfo)
}
