// Adapter for a renamed library class: WorkManager's Logger (d() = Logger.get(), a(tag, message) = debug), handing on
// to work-runtime.
package k9

import android.annotation.SuppressLint
import androidx.work.Logger

@SuppressLint("RestrictedApi")
object s_2 {
    @JvmStatic
    fun d(): s_2 = this

    fun a(tag: String, message: String) = Logger.get().debug(tag, message)
}
