package repository

import app.camera.IntercomStore
import app.camera.UserProfileStore
import app.credentials2.CredentialRepository
import app.sync3.DeviceSyncSource
import com.meltelin.passapp.network.api.UserProfileApi
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The user's profile and user groups: the API, the active credentials and the two stores.
 */
class UserProfileRepository(
    val dispatcher: CoroutineDispatcher,
    val userProfileApi: UserProfileApi,
    val credentials: CredentialRepository,
    override val database: UserProfileStore,
    val intercomStore: IntercomStore,
) : DeviceSyncSource
