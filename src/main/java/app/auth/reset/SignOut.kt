package app.auth.reset

import app.route.LogoutRoute
import auth.Logout
import com.meltelin.android.library.auth.network.requests.LogoutRequest
import device.DeviceStateRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The sign-out: the signed-in user's session ends at the backend (user/logout, with the shard's and
 * the session's tokens), then the active credentials are taken off with a Logout record; the root
 * graph goes back to the enter-email screen and AuthSdkInitializer purges the databases. Nothing
 * happens while no one is signed in.
 */
internal suspend fun SsoLoginRepository.logout() = withContext(dispatcher) {
    val user = featureFlags.activeCredentials.first() ?: return@withContext
    apiClient.logout(LogoutRoute(user.shard, user), LogoutRequest())
    syncCoordinator.persistOrganization(null, Logout(false))
}

/**
 * The sign-out use case the logout screens hold (ScopedProviders.createSyncRepository): its auth
 * helper's repository signs out.
 */
suspend fun DeviceStateRunner.logout() {
    (passHelper.repository as SsoLoginRepository).logout()
}
