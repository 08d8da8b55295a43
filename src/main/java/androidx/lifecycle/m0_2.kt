package androidx.lifecycle

import android.util.Log
import app.datastore.flow.IntercomManager
import app.holder2.sendTelemetry
import com.meltelin.android.library.intercom.api.domain.telemetry.TelemetryKey
import common.suspendRunCatching
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by several call sites; `kind` picks the body (the completion argument of
 * the compiled form is unused). Kind 5 is IntercomManager.recordTelemetry's: the record goes
 * through the intercom client, and its result is only logged, so a telemetry failure never
 * reaches the caller.
 */
class m0_2(
    @JvmField val subject: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            5 -> {
                val manager = subject as IntercomManager
                suspendRunCatching { manager.sessionStore.sendTelemetry(first as TelemetryKey, second as String?, manager.intercomId) }
                    .onFailure { Log.e("IntercomManager", "sendIntercomTelemetry error", it) }
                    .onSuccess { Log.d("IntercomManager", "sendIntercomTelemetry success") }
            }
            else -> throw IllegalStateException("m0_2: no body for kind $kind")
        }
    }
}
