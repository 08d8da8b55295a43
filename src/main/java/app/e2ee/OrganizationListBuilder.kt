/*
 * Rebuilds the linked-account rows from the device's cached linked accounts and inserts them
 * through the session repository. When fetchShard yields no current user it returns before reading
 * anything else. Otherwise each organization of each cached account becomes one row carrying the
 * current user's id, the account's email, initials taken from the short name, and two flags
 * computed per organization.
 */
package app.e2ee

import com.meltelin.android.library.common.models.OrganizationId
import app.credentials2.CredentialRepository
import app.sync3.AccessRepository
import app.database.entities.LinkedAccountDatabaseModel
import kotlinx.coroutines.CoroutineScope

internal class OrganizationListBuilder(private val repository: AccessRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val credentials: CredentialRepository = repository.storage
        val user = credentials.fetchShard() ?: return
        val cached = repository.deviceInfo.fetchLinkedAccounts()
        val accounts = repository.storage.fetchAllShards()
        // Collects the organization ids of all stored shards once, so the per-organization check
        // below is a set lookup.
        val accountOrgIds = linkedSetOf<OrganizationId>()
        for (account in accounts) {
            accountOrgIds.add(account.organizationId)
        }
        val clients = repository.sessionRepo
        val userId = user.userId
        val currentOrgId = user.organizationId
        val rows = mutableListOf<LinkedAccountDatabaseModel>()
        for (account in cached) {
            for (organization in account.organizations) {
                val shortName = organization.organizationShortName
                // Initials from the first two dash-separated parts of the short name
                val words = shortName.value.split("-").take(2)
                // For the short name "ab-cd-ef" the first two parts give "AC"; a name without
                // dashes yields a single initial.
                val initials = words.map { word -> word.first() }.joinToString("").uppercase()
                // Both flags depend on the organization itself, so each organization of one
                // account gets its own flags.
                val isCurrentOrganization = organization.organizationId == currentOrgId
                val isOtherOrganization = accountOrgIds.contains(organization.organizationId)
                rows += LinkedAccountDatabaseModel(organization.organizationId, userId, account.user.email, organization.organizationName, shortName, initials, isCurrentOrganization, isOtherOrganization)
            }
        }
        clients.insertAll(rows)
    }
}
