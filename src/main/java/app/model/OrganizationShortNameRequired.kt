/*
 * Carries a login outcome that needs an organization short name, with optional candidates, shard
 * name and magic tokens.
 */
package app.model

import com.meltelin.android.library.common.models.MagicToken
import com.meltelin.android.library.common.network.exceptions.LoginException

/**
 * All optional fields default to null except magicToken, which has no default and must be given
 * even when null.
 */
data class OrganizationShortNameRequired(
        val cause: LoginException.OrganizationShortNameRequiredException,
        val organizationShortNames: List<String>? = null,
        val shardName: String? = null,
        val magicTokens: List<MagicToken>? = null,
        val magicToken: MagicToken?
) : LoginResult
