// Stand-in for Crashlytics' internal CommonUtils (Crashlytics isn't a dependency): closing a
// stream quietly.
package app.crashutil

import android.util.Log
import java.io.Closeable
import java.io.IOException

object CommonUtils {
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        if (closeable == null) return
        try {
            closeable.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
