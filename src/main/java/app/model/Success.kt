/*
 * Successful login result holding the user's UserInfo, an optional E2EEState and an optional magic
 * token.
 */
package app.model

import app.e2ee.E2EEState
import app.serializers.UserInfo
import com.meltelin.android.library.common.models.MagicToken

/**
 * e2eeState must be passed, even as null, while magicToken may be left out.
 */
data class Success(
        val credentials: UserInfo,
        val e2eeState: E2EEState?,
        val magicToken: MagicToken? = null
) : LoginResult
