// Adapter: channels.ConflatedQueue is kotlinx.coroutines' conflated buffered channel (internal to the
// library): a channel of capacity slots that applies onBufferOverflow when full.
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class ConflatedQueue(capacity: Int, onBufferOverflow: BufferOverflow?) :
    BufferedQueue(Channel<Any?>(capacity, requireNotNull(onBufferOverflow)))
