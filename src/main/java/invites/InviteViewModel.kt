package invites

import androidx.lifecycle.ViewModel
import outcomes.AccountStatus

/**
 * The view model of an invite as g_2 case 22 reads it: an invite opens only while [accounts] has
 * an account loaded or none signed in.
 */
class InviteViewModel(val accounts: Accounts) : ViewModel() {
    /** The signed-in account's status. */
    fun interface Accounts {
        fun status(): AccountStatus
    }
}
