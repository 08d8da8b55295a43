package intercoms

import app.accesspoints2.Intercoms
import app.background.IntercomsScreenUiState
import app.config2.ApiCallHolder
import app.config2.TaggedHolder
import app.config4.NativeLibraryHolder
import app.core.TypedHolder
import app.expandable.BannerState
import app.screens.ScreenViewModel
import app.sync3.SettingsStore
import app.sync4.ConfigHolder
import app.sync4.ConfigWrapper
import app.sync4.DeviceSyncHolder
import app.sync4.FetchAllHolder
import app.sync4.NfcSettingsController
import app.sync4.ServiceHolder
import app.sync4.SessionHolder
import auth.flow.FlowSource
import ble.BleLogger
import products.ProductsViewModelBase
import androidx.lifecycle.viewModelScope
import app.background.AbstractEventSource
import app.background.OnTalkdownClick
import app.credentials2.CredentialRepository
import app.strings.DynamicString
import com.meltelin.android.library.common.models.OrganizationId
import com.meltelin.passapp.network.IntercomUnlockRequest
import com.meltelin.passapp.network.routes.GetIntercomsRoute
import com.meltelin.passapp.network.routes.IntercomUnlockRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the intercoms tab (ServiceProvider case 7; IntercomsScreen asks the graph for it):
 * the intercom repository's holders, the access points, the microphone permission, and the
 * products base (sync, sign-out, logging) every tab shares.
 */
class IntercomsViewModel(
    val passHelper: SessionHolder,
    val serviceHolder: ServiceHolder,
    val sessionStore: FlowSource,
    val passUseCase: ConfigHolder,
    val identityTask: TaggedHolder,
    val accessPointUseCase: ConfigWrapper,
    val accessPointQuery: ConfigWrapper,
    val passUseCase2: ConfigHolder,
    val passOperation: NativeLibraryHolder,
    val permissionManager: SettingsStore,
    val shardHolder: NfcSettingsController,
    val shardHolder2: NfcSettingsController,
    eventTracker: BleLogger,
    flowCombiner: TypedHolder,
    sessionUseCase: FetchAllHolder,
    signOutUseCase: ApiCallHolder,
    taskRunner: DeviceSyncHolder,
) : ProductsViewModelBase(taskRunner, sessionUseCase, signOutUseCase, flowCombiner, eventTracker) {

    /** The tab starts with no credentials and no intercoms until the repository delivers them. */
    val stateStore = ScreenViewModel(
        this,
        IntercomsScreenUiState(null, Intercoms(emptyList<Any>()), false, 0, emptySet(), BannerState(), false),
    )

    /** The running refresh, cancelled when a new one starts (androidx.lifecycle.q case 9). */
    @JvmField
    var refreshJob: kotlinx.coroutines.Job? = null

    override fun createBuilder() = stateStore

    /** What IntercomsScreen collects. */
    class UiStateHolder(val flow: StateFlow<IntercomsScreenUiState>)

    val uiState = UiStateHolder(stateStore)

    /** One-off events of the screen: a talk-down tap (IntercomsScreenBody starts the call). */
    val events = MutableSharedFlow<AbstractEventSource>(extraBufferCapacity = 8)

    private val intercomRepository get() = passHelper.cache as app.sync3.IntercomRepository

    /** Every intercom of the signed-in organisation, as the intercom service lists them. */
    private var allIntercoms: List<app.accesspoints2.Intercom> = emptyList()
    private var searchValue = ""

    init {
        onRefresh()
    }

    /** Lists the organisation's intercoms again (GET …/pass/organization/{id}/intercom). */
    fun onRefresh() {
        stateStore.value = stateStore.value.copy(refreshing = true)
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            try {
                val repository = intercomRepository
                val credentials = repository.storage
                val organizationId = credentials.fetchOrganizationId() ?: return@launch
                val response = repository.intercomApi.getIntercoms(GetIntercomsRoute(organizationId), null)
                val cameras = storedCameras(accessPointQuery.repository.cameraDao.database)
                allIntercoms = response.intercoms.map { intercom ->
                    // The card's camera, as IntercomsDataMapper picks it: an intercom with its own camera
                    // uses its id as the camera id, another its favourite associated camera.
                    val cameraId = if (intercom.modelCapabilities?.hasCamera == true) intercom.deviceId.value
                        else intercom.associatedCameras.lastOrNull { it.isFavorite == true }?.cameraId?.value
                    app.accesspoints2.Intercom(
                        intercom.deviceId.value, intercom.name, true, DynamicString(""),
                        intercom.associatedDoorIds.isNotEmpty() || intercom.outputType == "door_unlock" || intercom.output2Type == "door_unlock",
                        intercom.isEmergencyPhone == true,
                        intercom.associatedCameraIds.isNotEmpty(), intercom.deviceModelId.value, cameras[cameraId],
                    )
                }
                showIntercoms(credentials.fetchShard())
            } catch (e: Exception) {
                BleLogger.debug(logger, "Intercoms", "Refresh failed ${e.message}")
            } finally {
                if (coroutineContext[kotlinx.coroutines.Job] === refreshJob) {
                    stateStore.value = stateStore.value.copy(refreshing = false)
                }
            }
        }
    }

    private fun showIntercoms(credentials: app.serializers.UserInfo? = stateStore.value.credentials) {
        val shown = allIntercoms.filter { it.name.contains(searchValue, ignoreCase = true) }
        stateStore.value = stateStore.value.copy(
            credentials = credentials,
            intercoms = Intercoms(shown),
            showEmptySearchMessage = shown.isEmpty() && allIntercoms.isNotEmpty(),
            totalNumberOfIntercoms = allIntercoms.size,
        )
    }

    fun onSearchValueChange(value: String) {
        searchValue = value
        showIntercoms()
    }

    /** Remote unlock of the intercom's door (POST …/pass/organization/{id}/remote_unlock). */
    fun onUnlockClick(intercomId: String) {
        viewModelScope.launch {
            try {
                val repository = intercomRepository
                val organizationId = repository.storage.fetchOrganizationId() ?: return@launch
                repository.intercomApi.unlock(IntercomUnlockRoute(organizationId.value), IntercomUnlockRequest(intercomId, false))
            } catch (e: Exception) {
                BleLogger.debug(logger, "Intercoms", "Unlock failed ${e.message}")
            }
        }
    }

    fun onTalkdownClick(intercomId: String, name: String, hasCamera: Boolean) {
        events.tryEmit(OnTalkdownClick(intercomId, name, hasCamera))
    }

    fun onAllowMicClick() {}
}

/** The cameras app init stored (the Cameras table), by id: the intercom cards' and the call screen's. */
@Suppress("UNCHECKED_CAST")
suspend fun storedCameras(database: androidx.room.RoomDatabase): Map<String, app.database.entities.CameraDatabaseModel> =
    androidx.room.util.performSuspending(database, true, false) { connection ->
        app.db.query.DatabaseQueryFunction(22).invoke(connection) as List<app.database.entities.CameraDatabaseModel>
    }.associateBy { it.cameraId }
