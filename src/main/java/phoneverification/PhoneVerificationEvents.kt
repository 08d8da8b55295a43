package phoneverification

import app.strings.UiEvent

/** The phone verification screen's button events, sent to PhoneVerificationViewModel through dispatch. */
object PhoneVerificationSubmitEvent : UiEvent

object PhoneVerificationBackEvent : UiEvent
