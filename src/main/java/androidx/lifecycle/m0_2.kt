package androidx.lifecycle

import android.content.Context
import android.util.Log
import androidx.concurrent.futures.await
import androidx.work.ForegroundInfo
import androidx.work.ForegroundUpdater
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
 * reaches the caller. Kind 11 (g_2 case 20) hands each status update of a StatusMonitor to the bound
 * callback after keeping it in the state holder. Kind 27 (g_2 case 26) is WorkManager's foreground
 * update before an expedited work starts: the worker's ForegroundInfo goes to the foreground updater.
 */
class m0_2(
    @JvmField val subject: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    /** The fourth captured value (kind 27: the application context). */
    @JvmField var third: Any? = null

    constructor(subject: Any?, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(subject, first, second, completion, kind) {
        this.third = third
    }

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            5 -> {
                val manager = subject as IntercomManager
                suspendRunCatching { manager.sessionStore.sendTelemetry(first as TelemetryKey, second as String?, manager.intercomId) }
                    .onFailure { Log.e("IntercomManager", "sendIntercomTelemetry error", it) }
                    .onSuccess { Log.d("IntercomManager", "sendIntercomTelemetry success") }
            }
            11 -> {
                (second as a1.l_2).value = scope
                (first as androidx.compose.foundation.q0_2).invoke(scope)
            }
            27 -> {
                val worker = subject as k9.r_2
                val spec = first as t9.o_2
                val foregroundInfo = l9.b0_2.a(worker.a(), worker) as ForegroundInfo?
                    ?: throw IllegalStateException(
                        "Worker was marked important (${spec.c}) but did not provide ForegroundInfo"
                    )
                k9.s_2.d().a(l9.b0_2.a, "Updating notification for ${spec.c}")
                (second as ForegroundUpdater).setForegroundAsync(third as Context, worker.worker.id, foregroundInfo).await()
            }
            else -> throw IllegalStateException("m0_2: no body for kind $kind")
        }
    }
}
