// Plain stand-in for play-services-time's TrustedTime (not served): the members KeyRepository calls; the device clock is the reading.
package com.google.android.gms.time

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TrustedTime {
    @JvmStatic
    fun createClient(context: Context): Task<TrustedTimeClient> = Tasks.forResult(TrustedTimeClient())
}

class TrustedTimeClient {
    /** Null once disposed, as the real client gives no reading then. */
    fun computeCurrentUnixEpochMillis(): Long? = if (disposed) null else System.currentTimeMillis()

    fun dispose() {
        disposed = true
    }

    private var disposed = false
}
