package app.intercom.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.room.util.performSuspending
import app.database.entities.CameraStatusesDatabaseModel
import app.db.query.DatabaseQueryFunction
import app.di.AppComponent
import app.serializers.UserInfo
import app.ui.ActionHandler
import camera.CameraInfo
import com.meltelin.android.library.common.models.IntercomId
import com.meltelin.passapp.network.routes.GetIntercomsRoute
import dagger.hilt.internal.GeneratedComponentManager
import intercomui.IntercomManagerHolder
import intercoms.storedCameras
import java.util.Locale

/**
 * The call screen's camera: the tree's call content (app/call/ui/CallScreenLambda kind 0, whose camera part is
 * products/ProductsScreenSection kind 3, left out with that merged class) shows an intercom with its own camera
 * through IntercomContent, else its first associated camera through IntercomPanel, else the intercom's model
 * picture (IntercomIcon). Its values come from the call's view model in the tree (IntercomCallViewModelImpl, not
 * in the tree); here they are read as the intercoms tab reads them: the signed-in user, the intercom as the intercom
 * service lists it, the cameras and their statuses that app init stored. The stream status goes to the tree's
 * presenter (streaming.Presenter there: IntercomManagerHolder, binding 121, whose onStreamStatusTelemetry is
 * ActionHandler variant 29).
 */
@Composable
fun CallCameraSection(intercomId: String) {
    val context = LocalContext.current
    val graph = remember(context) {
        (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    }
    val call by produceState<CallCamera?>(null, intercomId) { value = loadCallCamera(graph, intercomId) }
    val camera = call ?: return
    val presenter = remember(graph) { graph.featureFlags.get() as IntercomManagerHolder }
    val onStreamStatus = remember(presenter) {
        ActionHandler(1, presenter, IntercomManagerHolder::class.java, "onStreamStatusTelemetry", "onStreamStatusTelemetry(Ljava/lang/String;)V", 0, 29)
    }
    when {
        // IntercomContentLambda reports the status as true; the telemetry takes it as text (judgement).
        camera.hasCamera -> IntercomContent(IntercomId(intercomId), camera.session, camera.own, Modifier.fillMaxWidth()) { onStreamStatus(it.toString()) }
        camera.cameras.isNotEmpty() -> IntercomPanel(camera.cameras.first(), camera.session, Modifier.fillMaxWidth(), true)
        else -> IntercomIcon(camera.deviceModelId?.lowercase(Locale.ROOT), Modifier.fillMaxWidth())
    }
}

private class CallCamera(
    val session: UserInfo?,
    val hasCamera: Boolean,
    val own: CameraInfo?,
    val cameras: List<CameraInfo>,
    val deviceModelId: String?,
)

@Suppress("UNCHECKED_CAST")
private suspend fun loadCallCamera(graph: AppComponent, intercomId: String): CallCamera? {
    val repository = graph.mediaProvider.get() as app.sync3.IntercomRepository
    val organizationId = repository.storage.fetchOrganizationId() ?: return null
    val intercom = repository.intercomApi.getIntercoms(GetIntercomsRoute(organizationId), null).intercoms
        .firstOrNull { it.deviceId.value == intercomId } ?: return null
    val database = (graph.apiHost.get() as app.sync3.AccessPointRepository).cameraDao.database
    val cameras = storedCameras(database)
    val statuses = performSuspending(database, true, false) { DatabaseQueryFunction(20).invoke(it) as List<CameraStatusesDatabaseModel> }
        .associateBy { it.cameraId }
    // CameraInfo from the stored camera and its status; the frame's ratio from its model (4:3 when unknown).
    fun info(cameraId: String): CameraInfo? = cameras[cameraId]?.let { stored ->
        val status = statuses[cameraId]
        val width = stored.defaultAspectRatioWidth
        val height = stored.defaultAspectRatioHeight
        CameraInfo(
            cameraId, status?.isOnline == true, status?.lastOnline ?: 0L, stored.mp4sockVersion ?: 6,
            if (width != null && height != null && height != 0) width.toFloat() / height else 4f / 3f,
        )
    }
    return CallCamera(
        repository.storage.fetchShard(),
        intercom.modelCapabilities?.hasCamera == true,
        info(intercomId),
        intercom.associatedCameraIds.mapNotNull { info(it) },
        intercom.deviceModelId.value,
    )
}
