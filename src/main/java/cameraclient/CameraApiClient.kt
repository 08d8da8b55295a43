package cameraclient

import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRequest
import com.meltelin.android.library.camera.network.requests.CameraBatchLookupRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody

/**
 * The camera API on the app's HttpClient (ServiceFactory 63).
 */
class CameraApiClient(private val client: HttpClient) {
    /** Looks up several cameras in one call (camera/batch/lookup). */
    suspend fun lookupCameras(body: CameraBatchLookupRequest.Body): CameraBatchLookupRequest.Response =
        client.post(CameraBatchLookupRoute) { setBody(body) }.body()
}
