package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * The email address has not been verified yet; magicToken is nullable but has no default value.
 */
data class EmailNotVerified(
        val cause: LoginException.EmailNotVerifiedException,
        val magicToken: MagicToken?
) : LoginResult
