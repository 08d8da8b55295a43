package app.magiclink

import app.strings.UiEvent

/** The link-sent screen's send-another-email event, sent to LandeViaViewModel through dispatch. */
data object ConfirmLink : UiEvent
