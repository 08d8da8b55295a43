/*
 * Builds an event with SqlDao.buildRumEvent from three sources: the runner's state, the values
 * fixed at construction and the options given per call. It then wraps the event with the runner in
 * a DispatchLambda and passes it to block.
 */
package app.request

import app.access.SqlDao
import app.config2.ApiCallHolder
import device.DeviceStateRunner
import app.dispatch.DispatchLambda
import java.util.HashSet
import java.util.LinkedHashMap
import options.OptionsHolder

class RequestAction(
    private val runner: DeviceStateRunner,
    private val limit: Int,
    private val name: String,
    private val attributes: LinkedHashMap<String, Any>,
    private val visited: HashSet<String>,
    private val label: String,
    private val remaining: Long,
) : (OptionsHolder, (DispatchLambda) -> Unit) -> Unit {
    override fun invoke(options: OptionsHolder, block: (DispatchLambda) -> Unit) {
        // Both casts throw if the runner holds other types or null, so nothing is built or
        // dispatched in that case.
        val results = runner.apiCallHolder as ApiCallHolder
        val forTool = runner.toolName as String
        // remaining is passed before label, the reverse of the constructor order; the two booleans
        // are the same on every call.
        val event = SqlDao.buildRumEvent(
            results,
            limit,
            name,
            attributes,
            visited,
            remaining,
            label,
            options,
            false,
            forTool,
            true,
        )
        block(DispatchLambda(runner, 13, event))
    }
}
