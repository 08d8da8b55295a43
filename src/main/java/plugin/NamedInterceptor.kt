package plugin

import app.response.ResponseScope
import app.support.SessionContext
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin

/**
 * A client plugin under [name] that hands every outgoing request to [configure] before it is
 * sent (ServiceFactory builds the "Auth", "Routing" and "Sharding" ones), and every response to
 * its response step when one is given (Auth: IdentityRefreshScheduler, as ConsumerLambda case 28
 * registers it).
 */
class NamedInterceptor(val name: String, private val configure: suspend (SessionContext) -> Unit) {
    private var respond: (suspend (ResponseScope) -> Unit)? = null

    constructor(name: String, configure: suspend (SessionContext) -> Unit, respond: suspend (ResponseScope) -> Unit) : this(name, configure) {
        this.respond = respond
    }

    val plugin: ClientPlugin<Unit> = createClientPlugin(name) {
        onRequest { request, _ -> configure(request) }
        onResponse { response -> respond?.invoke(ResponseScope(response)) }
    }
}
