/*
 * Stand-in for the app's backend (not the real service), for tests and the runner: one okhttp
 * mockwebserver3 server on loopback whose Dispatcher routes every request by method and path
 * (hosts differ between copies of a route, so the host is ignored), answering from the in-memory
 * BackendState, plus the door-status WebSocket (DoorStatusHub). The app is pointed at it by the
 * system property pass.backend.url (app/network2/BackendOverrideInterceptor.kt).
 *
 *   val backend = BackendStandIn().start()   // free loopback port
 *   backend.pointAppHere()                   // sets pass.backend.url = backend.baseUrl
 *   ... backend.unlocks, backend.reports, backend.keys, backend.isLockdownEnabled(id) ...
 *   backend.close()
 */
package stubs

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import java.io.Closeable
import java.net.InetAddress

/** A 4xx answer with the app's error body {message, apiErrorCode, data?}. */
class ApiError(val status: Int, val code: String, override val message: String, val data: JsonObject? = null) : Exception(message)

/** One request as the handlers see it: path parameters, query, JSON body and the caller's session. */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val body: JsonObject,
    private val headers: okhttp3.Headers,
    private val state: BackendState,
) {
    fun header(name: String): String? = headers[name]

    /** The auth token from X-Meltelin-Auth, else from the auth cookie. */
    fun token(): String? = header("X-Meltelin-Auth")
        ?: header("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("auth=") }?.removePrefix("auth=")

    /** The caller's live session; 0e2d (expired) for an unknown token, 3bad for a revoked one. */
    fun session(): Session {
        val session = token()?.let { state.sessions[it] } ?: throw ApiError(401, "0e2d", "token expired")
        if (session.revoked) throw ApiError(401, "3bad", "token revoked")
        return session
    }

    fun user(): User = state.users.getValue(session().userId)

    /** The caller's session, which must belong to the organisation named in the path. */
    fun sessionFor(organizationId: String?): Session {
        val session = session()
        val user = state.users.getValue(session.userId)
        if (organizationId != null && organizationId !in user.organizations) throw ApiError(403, "k12m", "no permission")
        return session
    }

    fun str(key: String): String? = body.strOrNull(key)
    fun required(key: String): String = str(key) ?: throw ApiError(400, "bad_request", "missing $key")
}

class BackendStandIn(seed: JsonObject = BackendState.loadSeed()) : Closeable {
    val state = BackendState(seed)
    val doorSocket = DoorStatusHub(state)
    private val server = MockWebServer()
    private val routes = ArrayList<Route>()

    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> JsonElement)

    init {
        AuthEndpoints(state).register(this)
        AccessEndpoints(state, doorSocket).register(this)
        SsoEndpoints(state).register(this)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
    }

    /** Adds a route; literal routes are registered before templated ones that could match the same path. */
    fun route(method: String, path: String, handler: (Call) -> JsonElement) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    /** Starts on a free loopback port. */
    fun start(port: Int = 0): BackendStandIn {
        server.start(InetAddress.getLoopbackAddress(), port)
        log("backend stand-in listening on $baseUrl")
        return this
    }

    val port: Int get() = server.port

    /** http://<loopback address>:PORT (no trailing slash): the value for pass.backend.url. */
    val baseUrl: String get() {
        val address = server.socketAddress.address
        val host = if (address is java.net.Inet6Address) "[${address.hostAddress}]" else address.hostAddress
        return "http://$host:${server.port}"
    }

    /** Points the app (in this JVM) at the stand-in: sets the system property pass.backend.url. */
    fun pointAppHere(): BackendStandIn {
        System.setProperty(SETTING, baseUrl)
        return this
    }

    override fun close() {
        doorSocket.closeAll()
        server.close()
        if (System.getProperty(SETTING) == baseUrlOrNull()) System.clearProperty(SETTING)
    }

    private fun baseUrlOrNull() = if (server.started) baseUrl else null

    // Read access for tests and the runner.
    val unlocks: List<Unlock> get() = state.unlocks.toList()
    val reports: List<Recorded> get() = state.issueReports.toList()
    val keys: List<RegisteredKey> get() = state.keys.toList()
    val telemetry: List<Recorded> get() = state.telemetry.toList()
    val doorMetrics: List<Recorded> get() = state.doorMetrics.toList()
    val streamRequests: List<String> get() = state.streamRequests.toList()
    val logLines: List<String> get() = state.log.toList()
    fun isLockdownEnabled(lockdownId: String): Boolean = state.lockdowns.getValue(lockdownId).enabled
    fun lockdownStates(): Map<String, Boolean> = state.lockdowns.mapValues { it.value.enabled }
    /** The last code of a kind ("sms", "magic", "reset", "2fa-setup", ...) issued to the user with this email. */
    fun lastCode(kind: String, email: String): String? {
        val user = state.userByEmail(email) ?: return null
        return state.codes.lastOrNull { it.kind == kind && it.userId == user.userId }?.code
    }

    /** Pushes a door event (e.g. "ble_unlock_attempt", "mobile_nfc_scan") to the sockets subscribed to the door. */
    fun pushDoorEvent(doorId: String, type: String, userId: String, accepted: Boolean = true) =
        doorSocket.push(doorId, type, userId, accepted)

    internal fun log(line: String) {
        state.log += line
        println("[backend] $line")
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.url
        if (request.headers["Upgrade"].equals("websocket", ignoreCase = true)) {
            return doorSocket.upgrade(request)
        }
        state.videoStream(request)?.let { return it }
        val segments = url.pathSegments.filter { it.isNotEmpty() }
        val route = routes.firstOrNull { it.method == request.method && matches(it.segments, segments) }
            ?: routes.firstOrNull { it.method == "*" && matches(it.segments, segments) }
        if (route == null) {
            log("no route: ${request.method} ${url.encodedPath}")
            return reply(404, error("not_found", "no route ${request.method} ${url.encodedPath}"))
        }
        val params = HashMap<String, String>()
        route.segments.forEachIndexed { i, s -> if (s.startsWith("{")) params[s.trim('{', '}')] = segments[i] }
        val bodyText = request.body?.utf8().orEmpty()
        // A call whose request is optional (the flag refresh) sends the JSON null.
        val body = if (bodyText.isBlank() || bodyText.trim() == "null") JsonObject(emptyMap()) else {
            runCatching { BackendState.json.parseToJsonElement(bodyText).jsonObject }.getOrNull()
                ?: return reply(400, error("bad_request", "body is not a JSON object"))
        }
        val query = (0 until url.querySize).associate { url.queryParameterName(it) to (url.queryParameterValue(it) ?: "") }
        val call = Call(request.method ?: "GET", url.encodedPath, params, query, body, request.headers, state)
        return try {
            reply(200, route.handler(call))
        } catch (e: ApiError) {
            log("${request.method} ${url.encodedPath} -> ${e.status} ${e.code}")
            reply(e.status, error(e.code, e.message, e.data))
        } catch (e: Redirect) {
            MockResponse.Builder().code(302).addHeader("Location", e.location).build()
        }
    }

    private fun matches(pattern: List<String>, segments: List<String>) =
        pattern.size == segments.size && pattern.indices.all { pattern[it].startsWith("{") || pattern[it] == segments[it] }

    private fun error(code: String, message: String, data: JsonObject? = null) = buildJsonObject {
        put("message", message)
        put("apiErrorCode", code)
        if (data != null) put("data", data)
    }

    private fun reply(status: Int, body: JsonElement) = MockResponse.Builder()
        .code(status)
        .addHeader("Content-Type", "application/json")
        .body(body.toString())
        .build()

    companion object {
        /** The setting that points the app at a backend: a base URL such as http://127.0.0.1:PORT. */
        const val SETTING = "pass.backend.url"
    }
}
