/*
 * Collects lists of doors or elevators and sends one subscribe message with their ids over the
 * manager's current WebSocket for each non-empty list. Mode 0 expects door models, and any other
 * mode expects elevator models. When no socket is connected, the message is only logged as a
 * warning and dropped; nothing is queued for later.
 */
package app.sync3;

import app.database.entities.DoorDatabaseModel;
import app.database.entities.ElevatorDatabaseModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import ble.BleLogger;
import okhttp3.WebSocket;

public final class SocketSender implements FlowCollector {

    public final int mode;
    public final DoorStatusSocket owner;

    public SocketSender(DoorStatusSocket doorStatusSocket, int n) {
        this.mode = n;
        this.owner = doorStatusSocket;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.mode) {
            default: {
                List list = (List) object;
                // An empty list sends nothing and logs nothing.
                if (list.isEmpty()) break;
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ids.add(((ElevatorDatabaseModel) iterator.next()).id);
                }
                DoorStatusSocket owner = this.owner;
                // The ids keep the list's order, so three elevators produce one message carrying
                // three ids.
                String message = owner.buildSubscribeMessage(ids);
                // The socket is read once into a local, so the null check and the send use the
                // same reference.
                WebSocket socket = owner.socket;
                if (socket != null) {
                    socket.send(message);
                } else {
                    BleLogger.warn(owner.logger, "Core-data", "Failed to send message to WebSocket: WebSocket not connected.");
                }
                break;
            }
            case 0: {
                List list = (List) object;
                if (list.isEmpty()) break;
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ids.add(((DoorDatabaseModel) iterator.next()).id);
                }
                DoorStatusSocket owner = this.owner;
                String message = owner.buildSubscribeMessage(ids);
                WebSocket socket = owner.socket;
                if (socket != null) {
                    socket.send(message);
                } else {
                    BleLogger.warn(owner.logger, "Core-data", "Failed to send message to WebSocket: WebSocket not connected.");
                }
            }
        }
        // Returns Unit in every case without suspending.
        return Unit.INSTANCE;
    }
}
