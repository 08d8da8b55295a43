package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * The magic link was not accepted; magicToken is nullable but has no default value.
 */
data class MagicLinkInvalid(
        val cause: LoginException.MagicLinkInvalidException,
        val magicToken: MagicToken?
) : LoginResult
