package app.sync3

import org.json.JSONObject

/** Handles JSON payloads received by [DoorStatusSocket]. */
internal object ParseAndStoreJsonCoroutine {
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
