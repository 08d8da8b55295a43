/*
 * Reports that SSO login is offered, carrying the exception, its SsoProvider2 challenges and a
 * magic token.
 */
package app.model

import app.serializers.SsoProvider2
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * None of the fields has a default, so every construction supplies the challenges and the nullable
 * token.
 */
data class SsoAvailable(
        val cause: LoginException.SsoLoginAvailableException,
        val authChallenges: SsoProvider2,
        val magicToken: MagicToken?
) : LoginResult
