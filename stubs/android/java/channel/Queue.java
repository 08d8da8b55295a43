// Adapter for a renamed library type: kotlinx.coroutines' ReceiveChannel (receive), handing on to it.
package channel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class Queue {
    private final ReceiveChannel<Object> channel;

    public Queue(ReceiveChannel<Object> channel) {
        this.channel = channel;
    }

    /** receive(): the next value, or COROUTINE_SUSPENDED while the channel is empty. */
    public Object receive(Continuation<Object> continuation) {
        return channel.receive(continuation);
    }
}
