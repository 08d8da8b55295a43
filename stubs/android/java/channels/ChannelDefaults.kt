// Adapter: channels.ChannelDefaults holds kotlinx.coroutines' default buffer size of Channel.BUFFERED
// (internal to the library): the system property kotlinx.coroutines.channels.defaultBuffer, else 64.
package channels

object ChannelDefaults {
    @JvmField
    val defaultCapacity: Int =
        System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
}
