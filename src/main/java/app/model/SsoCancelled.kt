/*
 * Holds a cancelled SSO login exception and a nullable magic token, both required constructor
 * arguments.
 */
package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

data class SsoCancelled(
        val cause: LoginException.SsoLoginCancelledException,
        val magicToken: MagicToken?
) : LoginResult
