// Stand-in for DataStore's internal SimpleActor: its scope [P], message consumer [Q], message queue [R] and
// count of messages not yet consumed [S].
package dj

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class t_2(
    @JvmField val P: CoroutineScope,
    @JvmField val Q: Any?,
) {
    @JvmField
    val R = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val S = y9.i_2()
}
