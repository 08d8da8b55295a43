/*
 * Keeps a websocket to the door status service open and turns its doorStatus messages into
 * DoorStatusEvent values on eventFlow. connect opens the socket with a cookie built from the token
 * and user and hands this object to SocketListener. scheduleReconnect launches a ReconnectTask
 * after a growing delay, and disconnect sets the disconnected flag before closing. Events that
 * carry the current userId and the type ble_unlock_attempt are reported as a metric once per uuid,
 * with seenUuids holding recent uuids to drop repeats.
 */
package app.sync3

import app.network2.BackendOverrideInterceptor
import com.meltelin.passapp.network.DoorStatusEvent
import com.meltelin.passapp.network.LockdownInfo
import com.meltelin.passapp.network.LockdownStatus
import java.util.concurrent.TimeUnit
import k2.ReconnectTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONArray
import org.json.JSONObject
import ble.BleLogger

class DoorStatusSocket(
    @JvmField val scope: CoroutineDispatcher,
    val settings: AccessPointRepository,
    val metrics: MetricsRepository,
    val keyProvider: ReportIssueRepository,
    @JvmField val logger: BleLogger
) : UnlockListener {

    /**
     * Pings every 30 seconds keep the connection alive, and a missed pong fails the socket; every
     * request also passes through BackendOverrideInterceptor.
     */
    val client = OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).addInterceptor(BackendOverrideInterceptor()).build()
    @JvmField var socket: WebSocket? = null
    @JvmField var pendingEntity: String = ""
    @JvmField var userId: String = ""
    @JvmField var lastDoorId: String = ""
    /**
     * Holds recent uuids newest first, capped at five by reportBleUnlockAttempt, and is replaced
     * with a new list rather than changed in place.
     */
    var seenUuids: ArrayList<String> = ArrayList()

    /**
     * Null until the first doorStatus message; as a StateFlow it keeps only the latest event, and
     * an emit equal to the current value does not notify collectors.
     */
    val eventFlow = MutableStateFlow<DoorStatusEvent?>(null)

    /**
     * Incremented before each delay is computed, so the first retry already uses attempt 1.
     */
    @JvmField var reconnectAttempts = 0
    val baseReconnectDelayMs = 2000L
    @JvmField var disconnected = false

    // Exponential backoff: the delay doubles with every attempt
    fun scheduleReconnect() {
        val attempt = ++reconnectAttempts
        // With the 2000 ms base, attempt 1 waits 4000 ms, attempt 2 waits 8000 ms and attempt 3
        // waits 16000 ms; the log shows whole seconds through integer division.
        val delayMs = baseReconnectDelayMs * Math.pow(2.0, attempt.toDouble()).toLong()
        BleLogger.debug(
            logger,
            "Core-data",
            "Websocket reconnecting in ${delayMs / 1000} seconds (Attempt $reconnectAttempts)"
        )
        // The task is launched on GlobalScope, so it is not tied to this object, and disconnect
        // does not cancel it.
        GlobalScope.launch(scope, block = ReconnectTask(delayMs, this, 2) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * For ids a and b this yields action subscribe, type door and entityIds ["a","b"]; an empty
     * list yields an empty entityIds array.
     */
    fun buildSubscribeMessage(entityIds: ArrayList<String>): String {
        val message = JSONObject()
        message.put("action", "subscribe")
        message.put("type", "door")
        val ids = JSONArray()
        for (id in entityIds) {
            ids.put(id)
        }
        message.put("entityIds", ids)
        return message.toString()
    }

    suspend fun handleMessage(message: JSONObject) {
        // Messages of any other type, or without a data object, are dropped without logging.
        if (message.optString("type") != "doorStatus") return
        val data = message.optJSONObject("data") ?: return
        val doorId = data.optString("doorId")
        val eventUserId = data.optString("userId")
        val type = data.optString("type")
        // Missing fields take the opt defaults of empty string, false or 0, so a sparse message
        // still produces an event built from those defaults.
        val accepted = data.optBoolean("accepted")
        val uuid = data.optString("uuid")
        // This is null when state is absent, and 0 when state is present but the field is missing.
        val unlockedUntil = data.optJSONObject("state")?.optLong("unlockedUntilTime")
        val timestamp = data.optLong("timestamp")
        // True only when lockdownInfo.lockdown.enabled is true; a missing level at any depth gives
        // false.
        val lockdownEnabled =
            data.optJSONObject("lockdownInfo")?.optJSONObject("lockdown")?.optBoolean("enabled") == true
        val event = DoorStatusEvent(
            doorId,
            eventUserId,
            type,
            uuid,
            accepted,
            unlockedUntil,
            timestamp,
            LockdownInfo(LockdownStatus(lockdownEnabled))
        )
        eventFlow.emit(event)
        // Only events for the current userId go further; userId starts empty, so until it is set
        // only events with an empty or missing userId pass.
        if (userId != event.userId) return
        eventFlow.emit(event)
        if (event.type != "ble_unlock_attempt") return
        reportBleUnlockAttempt(event)
    }

    /**
     * The token and user travel in the Cookie header, while entity goes only to the listener.
     */
    fun connect(token: String, user: String, entity: String) {
        val request = Request.Builder()
            .url("wss://realtime.door-service.example/")
            .addHeader("Origin", "https://console.door-service.example")
            .addHeader(
                "Cookie",
                "auth=${token}; usr=${user}"
            )
            .build()
        socket = client.newWebSocket(request, SocketListener(this, user, token, entity))
    }

    fun disconnect() {
        BleLogger.debug(logger, "Core-data", "Disconnecting WebSocket")
        disconnected = true
        // 1000 is the WebSocket normal-closure code; with no socket only the flag changes.
        socket?.close(1000, "Disconnecting")
        socket = null
    }

    suspend fun reportBleUnlockAttempt(event: DoorStatusEvent) {
        // A uuid is skipped only while it is in the five-entry window; after five newer distinct
        // uuids it is forgotten and would be reported again.
        if (seenUuids.contains(event.uuid)) return
        // Keep only the five most recently seen uuids, newest first
        val newEntry = listOf(event.uuid)
        val merged = (newEntry + seenUuids).take(5)
        seenUuids = ArrayList(merged)
        logger.info("Core-data", "WebSocket received BLE_UNLOCK_ATTEMPT event. Sending Metric")
        // This suspends until reportFlow emits and uses that first value for the version string;
        // it sits outside the try, so its failure reaches the caller.
        val timer = keyProvider.reportFlow().first()
        try {
            val appVersion = "${timer.versionName} (${timer.versionCode})"
            withContext(metrics.scope) {
                SendBleUnlockMetricCoroutine.send(event.doorId, event.type, event.timestamp, event.uuid, appVersion, metrics)
            }
        } catch (e: Exception) {
            // Send failures are only logged, and the uuid stays in seenUuids, so that attempt is
            // not sent again.
            BleLogger.logError(
                logger,
                "Core-data",
                "WebSocket Error sending BLE_UNLOCK_ATTEMPT metric: ${e.message}"
            )
        }
    }
}
