package app.accesspoints

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import app.accesspoints2.AccessPoints2
import app.screens.ScreenViewModel
import app.sync3.FeatureFlagsRepository
import com.meltelin.passapp.network.DoorStatusEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.credentials2.CredentialRepository
import app.sync3.DoorStatusSocket
import app.sync3.AccessPointSyncJob
import androidx.compose.foundation.g_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelAndJoin
import ble.BleLogger
import doors.LoadFailedState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

/** The door list as FloorListBuilder last built it; the screen's collectors follow its changes. */
class AccessPointSource {
    val list = MutableStateFlow(AccessPoints2(0, emptyList<Any>()))

    fun changes(): Flow<AccessPoints2> = list
}

/** The lockdowns of one organization (the Lockdowns table of the lockdown store, IntercomDataStore). */
class ActiveLockdowns(private val database: RoomDatabase, private val organizationId: String) {
    /** The ids of its enabled lockdowns, again whenever the table changes; empty when none is on. */
    fun observeLockdowns(): Flow<List<String>> =
        createFlow(database, false, arrayOf("Lockdowns")) { connection ->
            connection.prepare("SELECT lockdownId FROM Lockdowns WHERE organizationId = ? AND enabled = ?").use { statement ->
                statement.bindText(1, organizationId)
                statement.bindLong(2, 1)
                val ids = ArrayList<String>()
                while (statement.step()) {
                    ids.add(statement.getText(0))
                }
                ids
            }
        }
}

/**
 * The door-status WebSocket's events (DoorStatusSocket.eventFlow), as the doors screen follows them:
 * the socket is opened for the signed-in user and organization (their token as its cookie), once
 * for each, and subscribes to their stored doors.
 */
class DoorStatusService(private val socket: DoorStatusSocket, private val credentials: CredentialRepository) {
    private var connectedFor: String? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    fun events(): Flow<DoorStatusEvent?> = credentials.activeCredentials.flatMapLatest { user ->
        if (user != null) {
            val key = "${user.userId.value}/${user.organizationId.value}"
            if (connectedFor != key) {
                connectedFor = key
                socket.connect(user.authToken.value, user.userId.value, user.organizationId.value)
            }
        }
        socket.eventFlow
    }
}

/**
 * Whether the feature flag is on for the signed-in organization: the refresh (FeatureFlagsRefresh)
 * stores the organization's flags in the featureFlags table; a stored row means on.
 */
fun FeatureFlagsRepository.observe(featureFlagId: String): Flow<Boolean> =
    createFlow(repo.database, false, arrayOf("featureFlags")) { connection ->
        connection.prepare("SELECT featureFlagId FROM featureFlags WHERE featureFlagId = ? LIMIT 1").use { statement ->
            statement.bindText(1, featureFlagId)
            statement.step()
        }
    }

/**
 * The doors screen's refresh: the organization's settings are fetched again (DoorSink.reload), then
 * its buildings and floors (app init) and its unlockable doors (AccessPointSyncJob), stored where the
 * list is built from. When the doors can't be had, the screen shows the load failure.
 */
suspend fun ScreenViewModel<*>.refresh() {
    val viewModel = owner as BuildingViewModel
    try {
        // The list's read of the sites (g_2 case 9, outside a transaction) is stopped while the sync
        // writes buildings, then floors one by one: a read between two of those writes finds a floor
        // in its second pass that its first missed (NoSuchElementException in SiteStructureLoader).
        viewModel.favoritesJob?.cancelAndJoin()
        viewModel.doorSink.reload()
        AccessPointSyncJob(viewModel.service, viewModel.appInitApi.getAppInit()).invoke()
        // The stored sites are read again now.
        viewModel.favoritesJob = viewModel.viewModelScope.launch {
            g_2(viewModel, viewModel.stateHolder, null, 9).invoke(this)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        BleLogger.logError(viewModel.logger, "Core-data", "Loading the doors failed: ${e.message}")
        val screen = viewModel.stateHolder
        screen.updateState(screen.getState().copy(content = LoadFailedState))
    }
}

/** The favourites feature flag: favourites are offered while it is on. */
fun ScreenViewModel<BuildingState>.onFeatureProducts(enabled: Boolean) {
    updateState(getState().copy(favoritesEnabled = enabled))
}
