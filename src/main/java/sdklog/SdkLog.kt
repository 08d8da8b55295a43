package sdklog

import android.util.Log

/**
 * Log of the auth SDK's own warnings.
 */
object SdkLog {
    fun warn(message: String) {
        Log.w("AuthSdk", message)
    }
}
