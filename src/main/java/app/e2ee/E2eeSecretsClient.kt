package app.e2ee

import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRequest
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRoute
import com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsResponse
import com.meltelin.android.library.e2ee.api.RetrieveKeysRequest
import com.meltelin.android.library.e2ee.api.RetrieveKeysResponse
import com.meltelin.android.library.e2ee.api.RetrieveKeysRoute
import com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsRequest
import com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsResponse
import com.meltelin.android.library.e2ee.api.SetEncryptedCustomerSecretsRoute
import e2ee.serializers.E2EELoginParameters
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

/**
 * Each call POSTs req as the body to the given resource route and decodes the reply into the
 * declared response type; a reply that cannot be decoded into that type throws instead of
 * returning null.
 */
internal class E2eeSecretsClient(val service: HttpClient) {
    suspend fun getEncryptedCustomerSecrets(route: GetEncryptedCustomerSecretsRoute, req: GetEncryptedCustomerSecretsRequest): GetEncryptedCustomerSecretsResponse =
        service.post(route) { setBody(req) }.body()

    suspend fun retrieveKeys(repository: RetrieveKeysRoute, req: RetrieveKeysRequest): RetrieveKeysResponse =
        service.post(repository) { setBody(req) }.body()

    suspend fun setEncryptedCustomerSecrets(repository: SetEncryptedCustomerSecretsRoute, req: SetEncryptedCustomerSecretsRequest): SetEncryptedCustomerSecretsResponse =
        service.post(repository) { setBody(req) }.body()

    /** The master wrapping key data KeyRepository last stored; the organisation keys unwrap with it. */
    @Volatile var keyData: ByteArray = ByteArray(0)
        private set

    /** The parameters of the credential the key data was last wrapped for. */
    @Volatile var credentialSecrets: E2EELoginParameters? = null
        private set

    fun storeKeyData(keyData: ByteArray) {
        this.keyData = keyData
    }

    /** The new credential's parameters replace the old ones; [keyData] is the key data they wrap. */
    fun updateCredentialSecrets(parameters: E2EELoginParameters, keyData: ByteArray) {
        credentialSecrets = parameters
        this.keyData = keyData
    }
}
