package twofa

import app.strings.UiEvent

/** The two-factor required screen's submit event, sent to TwoFaViewModel through dispatch. */
object TwoFaSubmitEvent : UiEvent
