/*
 * Gives callers the organization API, the credential repository and the organization-config
 * repository; database is declared with the same type as organizationConfigRepository.
 */
package app.sync3

import app.camera.OrganizationConfigRepository
import app.credentials2.CredentialRepository
import com.meltelin.passapp.network.api.OrganizationApi

/**
 * The organization-config repository as its users see it (repository.OrganizationRepository).
 */
interface DeviceClient {
    val organizationApi: OrganizationApi
    val credentialRepository: CredentialRepository
    val organizationConfigRepository: OrganizationConfigRepository
    val database: OrganizationConfigRepository
}
