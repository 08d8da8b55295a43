package authstartup

import androidx.room.RoomDatabase
import app.credentials2.CredentialRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.filter

/**
 * Purges every database of the app when the signed-in user goes away (logout or an ended
 * session).
 */
class ClearDatabasesOnLogoutUseCase(
    private val dispatcher: CoroutineDispatcher,
    private val accountSource: Set<@JvmSuppressWildcards RoomDatabase>,
    private val authRepository: CredentialRepository,
) {
    operator fun invoke(): Flow<Unit> =
        authRepository.activeCredentials
            .map { it != null }
            .distinctUntilChanged()
            // A pair of (was signed in, is signed in); the first value only seeds it.
            .runningFold(false to false) { (_, was), now -> was to now }
            .filter { (was, now) -> was && !now }
            .map { accountSource.forEach { database -> database.clearAllTables() } }
            .flowOn(dispatcher)
}
