package authsdk

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The process-wide AuthSdk: set by AuthSdkInitializer, read by the graph when it hands one out.
 */
object AuthSdkHolder {
    val current = MutableStateFlow<AuthSdk?>(null)
}
