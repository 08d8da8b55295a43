package smstwofa

import app.strings.UiEvent

/** The SMS two-factor setup screen's submit event, sent to SmsTwoFaSetupViewModel through dispatch. */
object SmsTwoFaSubmitEvent : UiEvent
