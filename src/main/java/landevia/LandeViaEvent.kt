package landevia

import app.strings.UiEvent

/** The landing screen's button event, sent to LandeViaViewModel through dispatch. */
object LandeViaEvent : UiEvent
