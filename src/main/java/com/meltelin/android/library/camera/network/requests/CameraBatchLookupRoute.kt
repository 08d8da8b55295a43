package com.meltelin.android.library.camera.network.requests

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

/**
 * The route (ApiEndpoint(1)) that CameraApiClient posts a CameraBatchLookupRequest.Body to.
 */
@Serializable
@Resource(path = "https://provision.app.example/camera/batch/lookup")
object CameraBatchLookupRoute
