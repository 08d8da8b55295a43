package repository

import app.camera.IntercomRepository
import app.camera.OrganizationConfigRepository
import app.camera.UserProfileStore
import app.credentials2.CredentialRepository
import app.sync3.StreamRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only holds the session's stores: the credentials, the organization configs, the user profiles
 * and the intercoms.
 */
class SessionRepository(
    val dispatcher: CoroutineDispatcher,
    val credentials: CredentialRepository,
    val organizationSettings: OrganizationConfigRepository,
    val userProfileStore: UserProfileStore,
    val intercoms: IntercomRepository,
) : StreamRepository
