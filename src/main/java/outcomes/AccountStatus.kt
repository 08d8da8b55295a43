package outcomes

/** The signed-in account's state as g_2 case 22 reads it before it opens an invite. */
sealed interface AccountStatus

/** An account is signed in and loaded. */
class AccountLoaded : AccountStatus

/** No account is signed in. */
object AccountUnset : AccountStatus
