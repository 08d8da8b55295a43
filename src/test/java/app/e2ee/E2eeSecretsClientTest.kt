package app.e2ee

import com.meltelin.passapp.backend.standInClient
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRequest
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRoute
import com.meltelin.android.library.e2ee.api.RetrieveKeysRequest
import com.meltelin.android.library.e2ee.api.RetrieveKeysRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.BackendStandIn

/** The E2EE key routes of E2eeSecretsClient at the stand-in, whose organisations have no camera key. */
class E2eeSecretsClientTest {
    @Test
    fun keysAndSecretsComeFromTheStandIn() = runBlocking<Unit> {
        BackendStandIn().start().pointAppHere().use { backend ->
            val client = E2eeSecretsClient(standInClient(backend))

            val keys = client.retrieveKeys(RetrieveKeysRoute, RetrieveKeysRequest())
            assertEquals("org-acme", keys.organizationId.value)
            // An empty organisation key means E2EE is off (KeyRepository.hasOrganizationKey).
            assertEquals("", keys.encryptedOrganizationMasterCameraKey)
            client.getEncryptedCustomerSecrets(GetEncryptedCustomerSecretsRoute, GetEncryptedCustomerSecretsRequest(keys.organizationKeyId))
        }
    }
}
