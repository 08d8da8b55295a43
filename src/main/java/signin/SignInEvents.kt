package signin

import app.strings.UiEvent

/** The sign-in screen's button events, sent to SignInViewModel through dispatch. */
object SignInSubmitEvent : UiEvent

object SignInBackEvent : UiEvent

object SignInHelpEvent : UiEvent
