/*
 * Receives WebSocket events for a DoorStatusSocket and turns them into work on that manager. A
 * close or a failure leads to a reconnect attempt, and a text message starts a coroutine that
 * handles it. An open stores the connection values in the manager, resets its reconnect count and
 * starts two more coroutines keyed by the last door id.
 */
package app.sync3;

import ble.BleLogger;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class SocketListener extends WebSocketListener {

    public final DoorStatusSocket manager;
    public final String url;
    public final String userId;
    public final String lastDoorId;

    public SocketListener(DoorStatusSocket doorStatusSocket, String string, String string2, String string3) {
        this.manager = doorStatusSocket;
        this.url = string;
        this.userId = string2;
        this.lastDoorId = string3;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int n, String string) {
        webSocket.getClass();
        string.getClass();
        DoorStatusSocket manager = this.manager;
        BleLogger.debug(manager.logger, "Core-data", "WebSocket connection closed: ".concat(string));
        // A reconnect is scheduled only while the manager's disconnected flag is false, whereas
        // onFailure below schedules one regardless.
        if (!manager.disconnected) {
            manager.scheduleReconnect();
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        webSocket.getClass();
        throwable.getClass();
        DoorStatusSocket manager = this.manager;
        BleLogger.log(manager.logger, "Core-data", "WebSocket Error: " + throwable.getLocalizedMessage());
        // Cancelling first releases this failed socket before a new attempt is scheduled.
        webSocket.cancel();
        manager.scheduleReconnect();
    }

    @Override
    public final void onMessage(WebSocket webSocket, String string) {
        webSocket.getClass();
        string.getClass();
        DoorStatusSocket manager = this.manager;
        kotlinx.coroutines.CoroutineDispatcher scope = manager.scope;
        // Mode 0 carries the raw message text, and the work runs on the manager's dispatcher, not
        // inside this callback.
        ParseAndStoreJsonCoroutine parseAndStoreJsonCoroutine = new ParseAndStoreJsonCoroutine(manager, string, null, 0);
        rw.a0_2.A(rw.x0.O, scope, null, parseAndStoreJsonCoroutine, 2);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        webSocket.getClass();
        response.getClass();
        DoorStatusSocket manager = this.manager;
        BleLogger.log(manager.logger, "Core-data", "WebSocket connection opened");
        // The three values given at construction are copied into the manager only once the
        // connection has opened.
        manager.userId = this.url;
        manager.pendingEntity = this.userId;
        String lastDoorId = this.lastDoorId;
        manager.lastDoorId = lastDoorId;
        // Resetting the count means later failures start counting again from zero.
        manager.reconnectAttempts = 0;
        kotlinx.coroutines.CoroutineDispatcher scope = manager.scope;
        // Modes 1 and 2 are launched separately, both with the last door id.
        ParseAndStoreJsonCoroutine parseAndStoreJsonCoroutine = new ParseAndStoreJsonCoroutine(manager, lastDoorId, null, 1);
        rw.x0 globalScope = rw.x0.O;
        rw.a0_2.A(globalScope, scope, null, parseAndStoreJsonCoroutine, 2);
        rw.a0_2.A(globalScope, scope, null, new ParseAndStoreJsonCoroutine(manager, lastDoorId, null, 2), 2);
    }
}
