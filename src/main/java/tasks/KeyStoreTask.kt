package tasks

import androidx.room.util.performSuspending
import app.database.entities.UserProfileDatabaseModel
import com.meltelin.passapp.network.routes.GetUserProfileRoute
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import repository.UserProfileRepository

/**
 * DeviceSyncHolder.loadAll's task: fetches the user profiles of the active organization from the
 * API and stores them (inserted or updated) in the user profile store. Without an active
 * organization nothing is fetched.
 */
class KeyStoreTask(
    private val repository: UserProfileRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") caseIndex: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val organizationId = repository.credentials.fetchOrganizationId() ?: return null
        val response = repository.userProfileApi.getUserProfile(GetUserProfileRoute(organizationId))
        val now = System.currentTimeMillis()
        // Same fields and access-method keys as the profiles that the organization sync stores.
        val profiles = response.users.map { profile ->
            UserProfileDatabaseModel(
                profile.userId.value,
                profile.name.value,
                profile.email.value,
                now,
                profile.photoUrls["128"] ?: "",
                profile.organizationId.value,
                profile.employeeId?.value,
                profile.accessMethods["BLUETOOTH"] == true,
                profile.accessMethods["MOBILE"] == true,
                profile.accessMethods["MOBILE-NFC"] == true,
            )
        }
        val store = repository.database
        performSuspending(store.database, false, true) { connection -> store.queryRunner.upsert(connection, profiles) }
        return Unit
    }
}
