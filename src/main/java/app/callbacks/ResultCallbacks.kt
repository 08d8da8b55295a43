@file:JvmName("ResultCallbacks")

package app.callbacks

import android.content.Context
import android.content.pm.ApplicationInfo
import app.logging.MessageLogger
import components.LazyComponentHolder

/**
 * The logger for [context]'s application (ServiceFactory 122), chosen as binding 0 chooses it:
 * debuggable builds write to the log, all others log nothing.
 */
fun ResultCallback(context: Context): ResultCallback =
    if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) MessageLogger() else LazyComponentHolder()
