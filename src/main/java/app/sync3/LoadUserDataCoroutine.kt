package app.sync3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf

/** Loads user data for the currently signed-in user. */
internal object LoadUserDataCoroutine {
    /**
     * Returns a reactive [Flow] of all user groups for the active user.
     * Emits an empty map if no user is logged in.
     */
    internal suspend fun loadUserGroups(repository: UserDataRepository): Flow<Map<String, Set<String>>> =
        repository.credentials.fetchShard()?.let {
            // The user is looked up once per call, so a later sign-in or sign-out does not switch
            // this flow to another user.
            repository.intercomStore.flowAll(it.userId).distinctUntilChanged()
        } ?: flowOf(emptyMap())

    /**
     * Returns a reactive [Flow] of the active user's profile data.
     * Emits an empty map if no user is logged in.
     */
    internal suspend fun loadUserProfiles(repository: UserDataRepository): Flow<Map<String, List<String>>> =
        repository.credentials.fetchShard()?.let { user ->
            repository.store.flowAll(user.userId).distinctUntilChanged()
        } ?: flowOf(emptyMap())
}
