package k2

import app.sync3.DoorStatusSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * DoorStatusSocket.scheduleReconnect's block: waits out the backoff, then opens the door-status
 * socket again with what the last open kept (token, user, organization), unless the socket was
 * disconnected on purpose meanwhile. The kind is the merged lambda's case (2, the only one used).
 */
class ReconnectTask(
    private val delayMs: Long,
    private val socket: DoorStatusSocket,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        if (!socket.disconnected) {
            socket.connect(socket.pendingEntity, socket.userId, socket.lastDoorId)
        }
    }
}
