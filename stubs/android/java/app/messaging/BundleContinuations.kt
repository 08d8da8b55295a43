// Stand-in for Play Services' internal continuation of Rpc that unwraps a reply: a reply marked
// "unsupported" gives null, any other reply is handed on.
package app.messaging

import android.os.Bundle
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object BundleContinuations {
    @JvmField val unwrap: SuccessContinuation<Bundle, Bundle?> = SuccessContinuation { reply ->
        val unsupported = reply != null && reply.containsKey("unsupported")
        val result: Task<Bundle?> = Tasks.forResult(if (unsupported) null else reply)
        result
    }
}
