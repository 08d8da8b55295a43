package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * Too many failed attempts locked the account; magicToken is nullable but has no default value.
 */
data class AccountLockedOut(
        val cause: LoginException.AccountLockedOutException,
        val magicToken: MagicToken?
) : LoginResult
