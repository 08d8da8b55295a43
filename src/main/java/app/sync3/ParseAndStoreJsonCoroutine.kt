package app.sync3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Handles JSON payloads received by [DoorStatusSocket]. SocketListener launches it with the text
 * of a frame (mode 0: handle) or, once the socket opens, with the organization's id (mode 1: store,
 * the subscription to its doors; mode 2: storeAll, to its elevators).
 */
internal class ParseAndStoreJsonCoroutine(
    private val socket: DoorStatusSocket,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> handle(socket, text)
            1 -> store(socket, text)
            else -> storeAll(socket, text)
        }
    }

    companion object {
    suspend fun handle(context: DoorStatusSocket, json: String) {
        // Malformed JSON makes the constructor throw before any message is handled.
        context.handleMessage(JSONObject(json))
    }

    suspend fun store(context: DoorStatusSocket, json: String) {
        // Suspends until the observed flow completes.
        context.settings.observe(json).collect(SocketSender(context, 0))
    }

    suspend fun storeAll(context: DoorStatusSocket, json: String) {
        context.settings.observeAll(json).collect(SocketSender(context, 1))
    }
    }
}
