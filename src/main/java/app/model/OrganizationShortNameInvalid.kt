/*
 * Carries a login failure for an invalid organization short name, along with candidate short names
 * and a magic token.
 */
package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * Callers may omit the short-name list, which defaults to null, but must pass magicToken
 * explicitly, even as null.
 */
data class OrganizationShortNameInvalid(
        val cause: LoginException.OrganizationShortNameInvalidException,
        val organizationShortNames: List<String>? = null,
        val magicToken: MagicToken?
) : LoginResult
