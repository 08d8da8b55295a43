package magiclink

import app.magiclink2.MagicLinkEvent

/** The magic-link screen's button events, sent to MagicLinkViewModel through dispatch. */
object MagicLinkResendEvent : MagicLinkEvent()

object MagicLinkBackEvent : MagicLinkEvent()

object MagicLinkOpenEmailEvent : MagicLinkEvent()

object MagicLinkHelpEvent : MagicLinkEvent()
