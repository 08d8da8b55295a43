/*
 * Stand-in for the app's backend (not the real service): the door-status WebSocket of
 * BackendStandIn. A client connects (auth cookie "auth=<token>; usr=<userId>"), subscribes with
 * {"action":"subscribe","type":"door","entityIds":[...]}, and is pushed
 * {"type":"doorStatus","data":{...}} whenever one of those doors changes state (unlock, relock,
 * lockdown trigger/release, or an event pushed by a test).
 */
package stubs

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DoorStatusHub(private val state: BackendState) {
    private class Client(val socket: WebSocket, val userId: String?) {
        val doorIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    }

    private val clients = ConcurrentHashMap<WebSocket, Client>()
    private val timer = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "door-relock").apply { isDaemon = true } }

    /** Number of open sockets (the runner may wait for the app to connect). */
    val openSockets: Int get() = clients.size

    fun upgrade(request: RecordedRequest): MockResponse {
        val cookie = request.headers["Cookie"].orEmpty().split(';').map { it.trim() }
        val token = cookie.firstOrNull { it.startsWith("auth=") }?.removePrefix("auth=")
        val session = token?.let { state.sessions[it] }?.takeIf { !it.revoked }
            ?: return MockResponse.Builder().code(401).body("{\"apiErrorCode\":\"0e2d\"}").build()
        return MockResponse.Builder().webSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                clients[webSocket] = Client(webSocket, session.userId)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = runCatching { BackendState.json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
                if (message.strOrNull("action") != "subscribe") return
                val ids = message["entityIds"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
                clients[webSocket]?.doorIds?.addAll(ids)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                clients.remove(webSocket)
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                clients.remove(webSocket)
            }
        }).build()
    }

    /** Pushes a state change of one door to every socket subscribed to it. */
    fun push(doorId: String, type: String, userId: String, accepted: Boolean = true) {
        val door = state.doors[doorId]
        val lockdown = door != null && state.lockdowns.values.any { it.enabled && door.buildingId in it.buildingIds }
        val message = buildJsonObject {
            put("type", "doorStatus")
            putJsonObject("data") {
                put("doorId", doorId)
                put("userId", userId)
                put("type", type)
                put("accepted", accepted)
                put("uuid", UUID.randomUUID().toString())
                putJsonObject("state") { put("unlockedUntilTime", state.unlockedUntil[doorId] ?: 0L) }
                put("timestamp", System.currentTimeMillis())
                putJsonObject("lockdownInfo") { putJsonObject("lockdown") { put("enabled", lockdown) } }
            }
        }.toString()
        for (client in clients.values) {
            if (doorId in client.doorIds) client.socket.send(message)
        }
    }

    /** Marks a door unlocked for [seconds], pushes "unlocked", and "locked" once the time is up. */
    fun unlock(doorId: String, userId: String, seconds: Double) {
        val until = System.currentTimeMillis() + (seconds * 1000).toLong()
        state.unlockedUntil[doorId] = until
        push(doorId, "unlocked", userId)
        timer.schedule({
            if (state.unlockedUntil[doorId] == until) {
                state.unlockedUntil.remove(doorId)
                push(doorId, "locked", userId)
            }
        }, (seconds * 1000).toLong(), TimeUnit.MILLISECONDS)
    }

    fun closeAll() {
        for (client in clients.values) client.socket.close(1001, "server stopping")
        clients.clear()
        timer.shutdownNow()
    }
}
