package connectivity

import kotlinx.coroutines.flow.Flow

/**
 * A watcher of a status service as g_2 case 20 runs it: each update of [service] goes to the
 * monitor's callback (m0_2 kind 11); a newer update cancels the handling of the one before.
 */
class StatusMonitor(val service: StatusService)

/** The source of status updates a StatusMonitor watches. */
fun interface StatusService {
    fun updates(): Flow<*>
}
