package repository

import app.camera.OrganizationConfigRepository
import app.credentials2.CredentialRepository
import app.sync3.DeviceClient
import com.meltelin.passapp.network.api.OrganizationApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The organization config: fetched through the API for the active credentials' organization and
 * kept in the config store (refreshOrganizationConfig, organizationConfigFlow).
 */
class OrganizationRepository(
    val dispatcher: CoroutineDispatcher,
    override val organizationApi: OrganizationApi,
    override val credentialRepository: CredentialRepository,
    override val organizationConfigRepository: OrganizationConfigRepository,
) : DeviceClient {
    override val database: OrganizationConfigRepository get() = organizationConfigRepository
}
