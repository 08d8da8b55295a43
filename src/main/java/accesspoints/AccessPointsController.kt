package accesspoints

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Holds the events of the access points, one stream per access point id. */
class AccessPointsController {
    val events = AccessPointEvents()
}

/** The event streams by access point id; the first look-up of an id makes its stream. */
class AccessPointEvents {
    private val streams = ConcurrentHashMap<String, MutableSharedFlow<Any?>>()

    fun forKey(id: String): Flow<Any?> = streams.getOrPut(id) { MutableSharedFlow(extraBufferCapacity = 16) }
}
