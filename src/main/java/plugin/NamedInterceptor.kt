package plugin

import app.support.SessionContext
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin

/**
 * A client plugin under [name] that hands every outgoing request to [configure] before it is
 * sent (ServiceFactory builds the "Auth", "Routing" and "Sharding" ones).
 */
class NamedInterceptor(val name: String, private val configure: suspend (SessionContext) -> Unit) {
    val plugin: ClientPlugin<Unit> = createClientPlugin(name) {
        onRequest { request, _ -> configure(request) }
    }
}
