// Adapter: channels.BufferedQueue is kotlinx.coroutines' buffered channel (its class is internal to the
// library); it hands every call on to the channel that Channel(capacity) builds.
package channels

import kotlinx.coroutines.channels.Channel

open class BufferedQueue protected constructor(channel: Channel<Any?>) : Channel<Any?> by channel {
    constructor(capacity: Int) : this(Channel<Any?>(capacity))
}
