package keys

import app.e2ee.ByteArrayKey
import app.e2ee.ErrorResult
import app.e2ee.KeyRepository
import app.e2ee.KeyResult
import app.e2ee.SuccessResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Looks up E2EE wrapping keys through the key repository, on the dispatcher.
 */
class PassHelper(
    val dispatcher: CoroutineDispatcher,
    val repository: KeyRepository,
) {
    /** The key stored under [keyId]; a missing key or a failed read gives [ErrorResult]. */
    suspend fun observeValue(keyId: String): KeyResult = withContext(dispatcher) {
        runCatching { repository.getKey(keyId) }
            .fold({ SuccessResult(ByteArrayKey(it)) }, { ErrorResult(it) })
    }
}
