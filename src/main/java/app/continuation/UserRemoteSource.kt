package app.continuation

import account.UserInfo as IdentityUser
import app.serializers.UserInfo
import organization.OrganizationModel

/**
 * The identity service: the signed-in user's identity (core/v1/user/command/init) and the
 * organizations of the user's email (user/get_orgs). IdentityUserRemoteSource calls it over HTTP.
 */
interface UserRemoteSource {
    suspend fun fetchUser(auth: UserInfo): IdentityUser

    suspend fun fetchOrganizations(auth: UserInfo): List<OrganizationModel>
}
