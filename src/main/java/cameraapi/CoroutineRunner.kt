package cameraapi

/**
 * The camera API runner that ServiceBinding (ServiceFactory 111) is given; SuspendBlock is the one
 * on the app's HttpClient (ServiceFactory 112).
 */
interface CoroutineRunner
