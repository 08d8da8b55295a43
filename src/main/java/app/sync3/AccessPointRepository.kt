/*
 * Turns an app-init response into camera status and camera rows, keeps a favorites list capped at
 * six per intercom, and exposes door and elevator flows. syncAppInit saves the status rows first.
 * It then matches each camera to its model by model number to fill in the aspect ratio, and passes
 * the camera list to clearIntercomCameras. addAccessWithLimit updates the row for a camera it
 * already has, or inserts a new FavoritesDatabaseModel once the intercom's count is below the
 * limit. The observe methods switch to the injected dispatcher and run a DoorsFetchFunction built
 * with this repository.
 */
package app.sync3

import app.camera.AlertStore
import app.camera.CameraStore
import app.camera.ClientBackoffBundle
import app.camera.DeviceWriter
import app.camera.IntercomCameraCleaner
import app.camera.RetryClientBundle
import app.camera.ScheduledRetryBundle
import app.camera.SiteStore
import app.camera.SiteStructureLoader
import app.camera.TimerBundle
import app.camera.count
import app.camera.exists
import app.camera.save
import app.camera.update
import app.credentials2.CredentialRepository
import camerarepo.CameraRepository
import app.database.entities.CameraDatabaseModel
import app.database.entities.CameraStatusesDatabaseModel
import app.database.entities.FavoritesDatabaseModel
import ble.BleLogger
import com.meltelin.android.library.appinit.responses.GetAppInitResponse
import com.meltelin.passapp.data.database.PassDatabase
import com.meltelin.passapp.data.exceptions.CapacityLimitExceededException
import com.meltelin.passapp.network.api.AccessPointsApi
import repository.SessionRepository
import app.database.entities.DoorDatabaseModel
import app.database.entities.ElevatorDatabaseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The dispatcher is held as scope, and the observe methods run their work on it; of the stores,
 * syncAppInit uses only cameraStatusDao and cameraDao, and addAccessWithLimit uses only
 * accessPointDao.
 */
class AccessPointRepository(
    val scope: kotlinx.coroutines.CoroutineDispatcher,
    val accessPointsApi: AccessPointsApi,
    val database: PassDatabase,
    val session: CredentialRepository,
    val settings: CameraRepository,
    unlockRepository: SessionRepository,
    val modelDao: SiteStore,
    val statusDao: ScheduledRetryBundle,
    val lockDao: RetryClientBundle,
    val unlockDao: AlertStore,
    val holderDao: DeviceWriter,
    val scheduleDao: ClientBackoffBundle,
    val channelDao: SiteStructureLoader,
    val cameraStatusDao: CameraStore,
    val cameraDao: IntercomCameraCleaner,
    val accessPointDao: TimerBundle,
    val configStore: BleLogger
) {
    /**
     * Syncs the camera statuses and cameras from the app init into the database
     */
    suspend fun syncAppInit(getAppInitResponse: GetAppInitResponse) {
        // Nullable fisheyeMode and state go through ?.value, so a missing value becomes a null
        // column; cameraId and lastOnline are unwrapped without a null check.
        val cameraStatuses =
            getAppInitResponse.cameraStatus.map {
                CameraStatusesDatabaseModel(
                    cameraId = it.cameraId.value,
                    fisheyeMode = it.fisheyeMode?.value,
                    isOnline = it.isOnline,
                    lastOnline = it.lastOnline.value,
                    rotation = it.rotation,
                    state = it.state?.value,
                    storageDays = it.storageDays
                )
            }
        // Statuses are written before any camera row is built, so if this save throws, the camera
        // step never runs.
        cameraStatusDao.save(cameraStatuses)

        // Models are keyed by modelId for lookup by the camera's modelNumber; if two models share
        // an id, associateBy keeps the later one.
        val models = getAppInitResponse.models.associateBy { it.modelId }
        val cameras =
            getAppInitResponse.cameras.map {
                // A camera with no matching model is still stored, with null aspect-ratio width
                // and height; for example, models A and B with a camera whose modelNumber is C
                // give both fields null.
                val model = models[it.modelNumber]
                CameraDatabaseModel(
                    cameraId = it.cameraId.value,
                    mp4sockVersion = it.mp4sockVersion,
                    codec = it.codec,
                    isLanServerEnabled = it.isLanServerEnabled,
                    defaultAspectRatioWidth = model?.defaultAspectRatioWidth,
                    defaultAspectRatioHeight = model?.defaultAspectRatioHeight,
                    name = it.name,
                    hasAudio = it.hasAudio,
                    hasVStreamSD = it.hasVStreamSD,
                    hasVStreamHD = it.hasVStreamHD,
                    ipv4Address = it.ipv4Address
                )
            }

        // The mapped list is copied into a new ArrayList before it is handed to the store.
        cameraDao.clearIntercomCameras(ArrayList(cameras))
    }

    /**
     * This exception can come only from the insert branch, never from the update of an existing
     * camera.
     */
    @Throws(CapacityLimitExceededException::class)
    suspend fun addAccessWithLimit(
        cameraId: String,
        intercomId: String
    ) {
        // A camera that already exists is updated whatever the intercom's count is, so adding it
        // again never reaches the limit check.
        if (accessPointDao.exists(cameraId)) {
            accessPointDao.update(cameraId)
        } else {
            val limit = 6

            // The count is per intercomId; with 5 rows an insert goes ahead and makes 6, and with
            // 6 the call throws before anything is saved.
            if (accessPointDao.count(intercomId) >= limit) {
                throw CapacityLimitExceededException()
            }

            // The new row pairs the camera with the intercom whose count was just checked.
            val access = FavoritesDatabaseModel(cameraId, intercomId)
            accessPointDao.save(access)
        }
    }

    /**
     * The stored doors, again whenever the Doors table changes (DoorsFetchFunction 0): the
     * door-status socket subscribes to them once it opens for the organization. The table holds
     * the signed-in organization's doors (AccessPointSyncJob).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun observe(organizationId: String): Flow<List<DoorDatabaseModel>> =
        withContext(scope, DoorsFetchFunction(this, null, 0) as suspend CoroutineScope.() -> Flow<List<DoorDatabaseModel>>)

    /** The stored elevators, again whenever the Elevators table changes (DoorsFetchFunction 1). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    suspend fun observeAll(organizationId: String): Flow<List<ElevatorDatabaseModel>> =
        withContext(scope, DoorsFetchFunction(this, null, 1) as suspend CoroutineScope.() -> Flow<List<ElevatorDatabaseModel>>)
}
