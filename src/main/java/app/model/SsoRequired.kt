/*
 * Reports that SSO login is required, carrying the exception, its SsoProvider2 challenges and a
 * magic token.
 */
package app.model

import app.serializers.SsoProvider2
import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * None of the fields has a default, so authChallenges and the nullable magicToken must always be
 * supplied.
 */
data class SsoRequired(
        val cause: LoginException.SsoLoginRequiredException,
        val authChallenges: SsoProvider2,
        val magicToken: MagicToken?
) : LoginResult
