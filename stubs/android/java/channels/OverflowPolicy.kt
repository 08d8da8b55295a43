// Adapter: channels.OverflowPolicy is kotlinx.coroutines' BufferOverflow.
package channels

import kotlinx.coroutines.channels.BufferOverflow

typealias OverflowPolicy = BufferOverflow
