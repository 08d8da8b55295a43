package keys

import app.e2ee.KeyRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Looks up E2EE wrapping keys through the key repository, on the dispatcher.
 */
class PassHelper(
    val dispatcher: CoroutineDispatcher,
    val repository: KeyRepository,
)
