/*
 * Asks the repository's key store for keys, passing the shared route object and a freshly built
 * default request, and returns the store's response as this coroutine's result.
 */
package app.e2ee

import com.meltelin.android.library.e2ee.api.RetrieveKeysRequest
import com.meltelin.android.library.e2ee.api.RetrieveKeysRoute
import com.meltelin.android.library.e2ee.api.RetrieveKeysResponse
import kotlinx.coroutines.CoroutineScope

internal class RetrieveKeysCoroutine(@JvmField val kind: Int, private val repository: KeyRepository) :
    suspend (CoroutineScope) -> RetrieveKeysResponse {
    override suspend fun invoke(scope: CoroutineScope): RetrieveKeysResponse =
        repository.keyStore.retrieveKeys(RetrieveKeysRoute, RetrieveKeysRequest())
}
