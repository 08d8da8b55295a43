package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * The one-time password was not accepted; magicToken is nullable but has no default value.
 */
data class OneTimePasswordInvalid(
        val cause: LoginException.OneTimePasswordInvalidException,
        val magicToken: MagicToken?
) : LoginResult
