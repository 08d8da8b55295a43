package app.e2ee

import app.calling.testing.LoopbackApi
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRequest
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRoute
import com.meltelin.android.library.e2ee.api.RetrieveKeysRequest
import com.meltelin.android.library.e2ee.api.RetrieveKeysRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class E2eeSecretsClientTest {
    @Test
    fun keysAndSecretsArePostedToTheirRoutes() = runBlocking {
        LoopbackApi { path ->
            if (path.endsWith("/retrieve_keys")) {
                """{"organizationId":"org1","organizationKeyId":"k1","encryptedOrganizationMasterCameraKey":"",
                   "organizationMasterCameraPublicKey":"","encryptedOrganizationMasterCameraLiveLinkKey":"",
                   "organizationMasterCameraLiveLinkPublicKey":"","encryptedSupportTokenKey":"",
                   "encryptedSupportTokenMasterWrappingKey":"","encryptedCustomerSecret":"","idpKey":"",
                   "version":0,"verified":false}"""
            } else {
                "{}"
            }
        }.use { api ->
            val client = E2eeSecretsClient(api.client)

            val keys = client.retrieveKeys(RetrieveKeysRoute, RetrieveKeysRequest())
            assertEquals("k1", keys.organizationKeyId)
            assertEquals("", keys.encryptedOrganizationMasterCameraKey)
            assertNull(client.getEncryptedCustomerSecrets(GetEncryptedCustomerSecretsRoute, GetEncryptedCustomerSecretsRequest("k1")).kdf)

            // The request's defaults are left out of the body.
            assertEquals(
                listOf(
                    "POST /vkms/e2ee/retrieve_keys {}",
                    """POST /vkms/ece/encrypted_customer_secrets/retrieve {"keyId":"k1"}""",
                ),
                api.requests,
            )
        }
    }
}
