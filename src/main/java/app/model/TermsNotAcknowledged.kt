/*
 * Pairs the terms-not-acknowledged login exception with a nullable magic token that has no default
 * value.
 */
package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

data class TermsNotAcknowledged(
        val cause: LoginException.TermsNotAcknowledgedException,
        val magicToken: MagicToken?
) : LoginResult
