package camerarepo

import cameraclient.CameraApiClient
import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest
import com.meltelin.android.library.common.models.CameraId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Cameras from the camera API (ServiceFactory 62), fetched on [dispatcher].
 */
class CameraRepository(private val dispatcher: CoroutineDispatcher, private val cameraApiClient: CameraApiClient) {
    /** The cameras, their statuses and their models for [cameraIds]. */
    suspend fun lookupCameras(cameraIds: List<CameraId>): CameraBatchLookupRequest.Response =
        withContext(dispatcher) { cameraApiClient.lookupCameras(CameraBatchLookupRequest.Body(cameraIds)) }
}
