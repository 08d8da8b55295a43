package pluginsetup

import app.network2.RequestUrlConfigurer
import app.support.SessionContext

/**
 * The request step of a plugin that needs no repository, picked by [classId] (20: Routing, which
 * turns a route's absolute URL into the request URL).
 */
class DefaultPluginConfigurer(private val classId: Int) : suspend (SessionContext) -> Unit {
    override suspend fun invoke(context: SessionContext) {
        when (classId) {
            else -> RequestUrlConfigurer(context).configure()
        }
    }
}
