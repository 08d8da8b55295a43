package repository

import app.credentials2.CredentialRepository
import com.meltelin.passapp.network.api.LockdownApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What a lockdown trigger or release needs: the lockdown API and the active credentials.
 */
class LockdownRepositoryHolder(
    val dispatcher: CoroutineDispatcher,
    val lockdownApi: LockdownApi,
    val credentials: CredentialRepository,
)
