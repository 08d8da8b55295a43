package app.accesspoints

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import androidx.compose.runtime.mutableStateSetOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.credentials2.CredentialRepository
import app.database.users.OrganizationDatabaseModel
import app.db.query.SessionMonitor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.accesspoints2.AccessPoint
import app.accesspoints2.AccessPoints2
import app.accesspoints2.AccessPointsSection
import app.camera.OrganizationConfigRepository
import app.camera.TimerBundle
import app.config2.ProvisioningBridge
import app.database.entities.OrganizationConfigDatabaseModel
import app.intercom2.IntercomDataStore
import app.screens.ScreenViewModel
import app.sync3.AccessPointRepository
import app.sync3.BeaconScanner
import app.sync3.FeatureFlagsRepository
import app.sync3.refresh
import app.sync4.ConfigHolder2
import ble.BleLogger
import entities.ScanConditions
import data.DoorSink
import androidx.compose.foundation.g_2
import app.expandable.generalErrorBanner
import com.meltelin.passapp.network.RemoteUnlockRequest
import com.meltelin.passapp.network.routes.RemoteUnlockRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.meltelin.android.library.appinit.AppInitApi
import doors.LoadedState
import intercoms.IntercomsFetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import storage.PreferencesStore
import storage.SessionManager

/**
 * View model of the doors screen (access_points_route): the selected site, its doors and the
 * grouped list built from them (FloorListBuilder).
 */
class BuildingViewModel : ViewModel() {
    /** Id of the site (organization) whose doors are listed. */
    var selectedSiteId: String? = null

    /** Ids of every door and elevator of the selected site. */
    var accessPointIds: List<String> = emptyList()

    /** The list as FloorListBuilder builds it; its collectors show it on the screen. */
    val accessPointSource = AccessPointSource()

    /** The list in its sections, as the screen shows it. */
    var accessPoints: AccessPoints2
        get() = accessPointSource.list.value
        set(value) {
            accessPointSource.list.value = value
        }

    var searchQuery = ""

    /** Its store is the app's database (PassDatabase), whose sites the list is built from. */
    lateinit var repository: ProvisioningBridge

    /** The stored favourites (PassDatabase.favoriteDao()), kept across a restart. */
    lateinit var preferences: TimerBundle

    /** Adds and takes off favourites, at most six per organization. */
    lateinit var service: AccessPointRepository

    /** The organization's unlock settings (remote, BLE, NFC), as OrganizationsConfigs holds them. */
    lateinit var organizationConfigs: OrganizationConfigRepository
    var organizationConfig: OrganizationConfigDatabaseModel? = null

    /** The beacon ranging; its presence flow holds the (major, minor) pairs seen lately. */
    lateinit var beaconScanner: BeaconScanner

    /** The scanner as BeaconScanCollector starts and stops the nearby scan on it (set by start()). */
    lateinit var startScannerRef: ScanStart
    lateinit var stopScannerRef: ScanStop

    /** What the last scan conditions allowed (BeaconScanCollector). */
    @JvmField var lastScanEnabled = false
    @JvmField var lastRangingEnabled = false

    /** The scan conditions of the organization's config; none until its config is loaded (onOrgAccessChanged). */
    val scanConditions = MutableStateFlow<ScanConditions?>(null)

    /** Ids of the doors whose beacon was seen lately ('Nearby'). */
    var nearbyAccessPointIds: List<String> = emptyList()

    /** The setting the beacon scan publishes (BeaconScanCollector: the scan conditions' configEnabled). */
    lateinit var configHolder: ConfigHolder2

    /** The lockdown store (its Lockdowns table). */
    lateinit var lockdownStore: IntercomDataStore

    /** The selected organization's lockdowns; the lockdown banner follows them. */
    val lockdownRepository: ActiveLockdowns
        get() = ActiveLockdowns(lockdownStore.database, selectedSiteId.orEmpty())

    lateinit var doorStatusService: DoorStatusService

    lateinit var featureFlags: FeatureFlagsRepository

    /** Fetches the organization's doors again (the screen's refresh). */
    lateinit var doorSink: DoorSink

    /** The app-init call: the organization's buildings and floors, which its doors are grouped by. */
    lateinit var appInitApi: AppInitApi

    lateinit var session: SessionManager
    lateinit var serviceSync: PreferencesStore
    lateinit var serviceSyncAlt: PreferencesStore
    lateinit var serviceHolder: IntercomsFetcher

    val logger = BleLogger()

    /**
     * The jobs started for the selected organization; each is cancelled before it is started
     * again for another one.
     */
    var syncJob: Job? = null
    var loadJob: Job? = null
    var favoritesJob: Job? = null
    var updatesJob: Job? = null

    /** Doors the door-status socket reports as locked down (LockdownEventHandler); rows read it. */
    val lockedDownDoorIds = mutableStateSetOf<String>()

    /** The screen's state; DoorsScreen collects it. */
    val stateHolder = ScreenViewModel(this, BuildingState())

    /**
     * One-off requests the screen carries out: an intent action to start (turn Bluetooth on,
     * NFC or location settings) or a permission to ask for.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Ids of the doors the user asked to unlock, in order; the unlock is made by their collector. */
    val unlockRequests = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /**
     * Follows the signed-in organization (the active credentials' organization, its row of the
     * identity database) and hands each one to onOrganization (g_2 case 10, which starts the doors
     * jobs). The graph calls this once every member is set (ServiceProvider case 25).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun start(credentials: CredentialRepository, identity: SessionMonitor, onOrganization: suspend (Any?) -> Any?) {
        val organizations = credentials.activeCredentials.map { it?.organizationId?.value }.distinctUntilChanged().flatMapLatest { id ->
            createFlow(identity.client, false, arrayOf("Organizations")) { connection ->
                connection.prepare("SELECT organizationId, organizationName, organizationShortName, shardName FROM Organizations WHERE organizationId = ? LIMIT 1").use { statement ->
                    if (id == null) statement.bindNull(1) else statement.bindText(1, id)
                    if (statement.step()) OrganizationDatabaseModel(statement.getText(0), statement.getText(1), statement.getText(2), statement.getText(3)) else null
                }
            }
        }
        viewModelScope.launch { organizations.collect { onOrganization(it) } }
        viewModelScope.launch { unlockRequests.collect { unlock(it) } }
        // The nearby scan: each pair of the scan conditions and whether Bluetooth is on starts or
        // stops the beacon ranging and the BLE scan.
        startScannerRef = ScanStart(beaconScanner)
        stopScannerRef = ScanStop(beaconScanner)
        @Suppress("UNCHECKED_CAST")
        val pair = CombineBannerStatesSuspend(3, null) as suspend (ScanConditions, Boolean) -> Any?
        viewModelScope.launch { combine(scanConditions.filterNotNull(), observeBluetoothEnabled(), pair).collect(BeaconScanCollector(this@BuildingViewModel, 1)) }
    }

    /** Whether Bluetooth is on: the adapter's state, then again on each change the system broadcasts. */
    fun observeBluetoothEnabled(): Flow<Boolean> = callbackFlow {
        val context = beaconScanner.context
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(adapter?.isEnabled == true)
            }
        }
        ContextCompat.registerReceiver(context, receiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED)
        trySend(adapter?.isEnabled == true)
        awaitClose { context.unregisterReceiver(receiver) }
    }.distinctUntilChanged()

    /**
     * A door's remote unlock (its virtual device), as the signed-in user. A refusal or a failed
     * call shows the general error banner.
     */
    suspend fun unlock(accessPointId: String) {
        try {
            service.accessPointsApi.remoteUnlock(RemoteUnlockRoute(accessPointId), RemoteUnlockRequest("mobile"))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BleLogger.logError(logger, "Core-data", "Remote unlock of $accessPointId failed: ${e.message}")
            val state = stateHolder.currentState()
            stateHolder.updateState(state.copy(banners = AccessPointsBannerState(generalErrorBanner(), state.banners.lockdownBannerState)))
        }
    }

    fun currentSearchQuery(): String = searchQuery

    fun observeOrgAccess(): Flow<OrganizationConfigDatabaseModel?> =
        organizationConfigs.loadOrganizationConfig(selectedSiteId.orEmpty())

    /**
     * The organization's config: its BLE unlock asks for the BLE scan for readers, its automatic BLE
     * unlock for the beacon ranging; its NFC unlock setting is the one BeaconScanCollector publishes.
     */
    fun onOrgAccessChanged(config: OrganizationConfigDatabaseModel?) {
        organizationConfig = config
        scanConditions.value = ScanConditions(config?.bleUnlockEnabled == true, config?.userAutoBleUnlockEnabled == true,
            config?.mobileNfcUnlockEnabled == true)
    }

    fun observeScanResults(): Flow<Any?> = beaconScanner.presence

    /** An action of the screen's parts: the beacons seen lately (BeaconScanCollector variant 0). */
    fun onAction(action: AccessPointsAction) {
        if (action is Aes256GcmBodyMetadataSerializer) onScanResult(action.beacons)
    }

    /** The beacons seen lately, as (major, minor) pairs: the doors they belong to are nearby. */
    fun onScanResult(beacons: Any?) {
        val seen = beacons as List<*>
        nearbyAccessPointIds = allAccessPoints().filter { Pair(it.major, it.minor) in seen }.map { it.id }
    }

    fun observeAccessPoints(): Flow<AccessPoints2> = accessPointSource.changes()

    /** The list (or the setting the beacon scan publishes) changed: the screen shows the list as it stands. */
    fun onAccessPointsChanged(change: Pair<AccessPoints2, Any?>) {
        showAccessPoints(stateHolder, change.first)
    }

    fun applyAccessPoints(screen: ScreenViewModel<BuildingState>, list: AccessPoints2) {
        accessPoints = list
        showAccessPoints(screen, list)
    }

    /** Shows the list, filtered by the search text (and to the favourites while only they are shown). */
    fun showAccessPoints(screen: ScreenViewModel<BuildingState>, list: AccessPoints2) {
        val marked = AccessPoints2(list.totalNumberOfAccessPoints, list.sections.map {
            val section = it as AccessPointsSection
            AccessPointsSection(section.namePrefix, section.name, section.accessPoints.map { door ->
                (door as AccessPoint).copy(isLockedDown = door.id in lockedDownDoorIds)
            })
        })
        screen.updateState(screen.getState().copy(content = LoadedState(filtered(marked, searchQuery))))
    }

    suspend fun refreshFeatureProducts() {
        featureFlags.refresh()
    }

    fun onStarClick() {
        val state = stateHolder.currentState()
        stateHolder.updateState(state.copy(showFavoritesOnly = !state.showFavoritesOnly))
        showAccessPoints(stateHolder, accessPoints)
    }

    /**
     * Adds the door to the stored favourites, or takes it off when it is one already (g_2 case 11,
     * at most six per organization); the list follows the stored favourites.
     */
    fun onFavoriteClick(accessPointId: String) {
        viewModelScope.launch { g_2(this@BuildingViewModel, OnFavoriteClick(accessPointId), stateHolder, null, 11).invoke(this) }
    }

    /**
     * A door's unlock button (called through the screen's untyped row callback: the door, remote
     * or nearby, whether the unlock permissions are granted, and what asks for them). Without the
     * permissions a nearby (Bluetooth) unlock needs, the permission request comes first; a remote
     * unlock needs none.
     */
    fun onUnlockClick(door: Any?, remote: Any?, granted: Any?, askPermissions: Any?) {
        val accessPoint = door as AccessPoint
        if (remote != true && granted != true) {
            @Suppress("UNCHECKED_CAST")
            (askPermissions as () -> Unit)()
            events.tryEmit(Manifest.permission.BLUETOOTH_CONNECT)
            return
        }
        unlockRequests.tryEmit(accessPoint.id)
    }

    fun onAllowBluetoothClick() {
        events.tryEmit(Manifest.permission.BLUETOOTH_CONNECT)
    }

    fun onAllowLocationClick() {
        events.tryEmit(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun onEnableBluetoothClick() {
        events.tryEmit(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    }

    fun onEnableNfcClick() {
        events.tryEmit(Settings.ACTION_NFC_SETTINGS)
    }

    fun onEnableLocationClick() {
        events.tryEmit(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    }

    /**
     * The screen's refresh (on opening and on a pull): the organization's doors and the feature
     * flags are fetched again (RefreshFeatureContinuation's one-shot refresh), which clears the
     * refreshing flag when done.
     */
    fun onRefresh() {
        val state = stateHolder.currentState()
        stateHolder.updateState(state.copy(isRefreshing = true))
        viewModelScope.launch(block = RefreshFeatureContinuation(stateHolder, 5, this) as suspend CoroutineScope.() -> Unit)
    }

    fun onSearchValueChange(text: String) {
        searchQuery = text
        val state = stateHolder.currentState()
        stateHolder.updateState(state.copy(searchQuery = text, content = LoadedState(filtered(accessPoints, text))))
    }

    private fun allAccessPoints(): List<AccessPoint> =
        accessPoints.sections.flatMap { (it as AccessPointsSection).accessPoints.filterIsInstance<AccessPoint>() }

    /** The sections with only the doors whose name holds the text (any case), only favourites while only they are shown; empty sections go. */
    private fun filtered(accessPoints: AccessPoints2, text: String): AccessPoints2 {
        val favoritesOnly = stateHolder.currentState().showFavoritesOnly
        if (text.isBlank() && !favoritesOnly) return accessPoints
        val sections = accessPoints.sections.mapNotNull {
            val section = it as AccessPointsSection
            val matches = section.accessPoints.filter { door -> (door as AccessPoint).name.contains(text.trim(), ignoreCase = true) && (door.isFavorite || !favoritesOnly) }
            if (matches.isEmpty()) null else AccessPointsSection(section.namePrefix, section.name, matches)
        }
        return AccessPoints2(accessPoints.totalNumberOfAccessPoints, sections)
    }
}

/** The beacon scanner BeaconScanCollector starts the nearby scan on (BuildingViewModel.startScannerRef). */
class ScanStart(@JvmField val target: BeaconScanner)

/** The beacon scanner BeaconScanCollector stops the nearby scan on (BuildingViewModel.stopScannerRef). */
class ScanStop(@JvmField val instance: BeaconScanner)
