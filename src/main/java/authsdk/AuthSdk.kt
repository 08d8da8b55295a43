package authsdk

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The auth SDK's handle. Its state tells whether AuthSdkInitializer has started the SDK's jobs
 * (credentials polling and the purge on logout); the graph hands out one instance (AuthSdkHolder).
 */
class AuthSdk {
    val state = State()

    class State {
        /** Set by AuthSdkInitializer once the polling and purge flows are launched. */
        val initialized = MutableStateFlow(false)
    }
}
