package app.coroutines2

import cameraapi.CoroutineRunner
import io.ktor.client.HttpClient

/**
 * The camera API runner on the app's HttpClient (ServiceFactory 112).
 */
class SuspendBlock(val client: HttpClient) : CoroutineRunner
