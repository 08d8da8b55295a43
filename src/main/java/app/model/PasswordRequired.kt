/*
 * Pairs the password-required login exception with an optional magic token that callers must pass
 * explicitly.
 */
package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

data class PasswordRequired(
        val cause: LoginException.PasswordRequiredException,
        val magicToken: MagicToken?
) : LoginResult
