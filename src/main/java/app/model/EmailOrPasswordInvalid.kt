package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * The email or password was not accepted; magicToken is nullable but has no default value.
 */
data class EmailOrPasswordInvalid(
        val cause: LoginException.EmailOrPasswordInvalidException,
        val magicToken: MagicToken?
) : LoginResult
