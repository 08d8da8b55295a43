/*
 * Maps an organization short name to its shard through the API client. A response with no shard
 * raises OrganizationShortNameInvalidException, so callers never receive a null shard.
 */
package app.auth.reset

import app.route.GetShardForOrganizationShortNameRoute
import com.meltelin.android.library.auth.network.requests.GetShardForOrganizationShortNameRequest
import com.meltelin.android.library.common.models.OrganizationShortName
import com.meltelin.android.library.common.network.exceptions.LoginException

internal suspend fun SsoLoginRepository.lookupShard(orgShortName: String) =
    apiClient.getShardForOrganizationShortName(GetShardForOrganizationShortNameRoute, GetShardForOrganizationShortNameRequest(OrganizationShortName(orgShortName))).shard
        ?: throw LoginException.OrganizationShortNameInvalidException(null, null)
