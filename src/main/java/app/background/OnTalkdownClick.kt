package app.background

/**
 * Event requesting talkdown on one intercom, with its name and camera flag.
 */
data class OnTalkdownClick(
    val intercomId: String,
    val name: String,
    val hasCamera: Boolean,
) : AbstractEventSource()
