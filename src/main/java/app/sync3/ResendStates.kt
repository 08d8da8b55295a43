package app.sync3

/** CodeResender's state when no resend is shown. */
object NullNullBodyEncryptionKeySerializer

/** CodeResender's state while a code resent by SMS is shown. */
class NullNullBodyBlockSerializer(val code: String?)

/** CodeResender's state while a code resent by email is shown. */
class SecondaryResendState(val code: String?)
