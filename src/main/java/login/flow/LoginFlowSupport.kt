package login.flow

import io.ktor.client.HttpClient
import io.ktor.client.plugins.plugin
import io.ktor.client.plugins.resources.Resources
import io.ktor.resources.serialization.ResourcesFormat

/** What the auth calls read from their client before building a request. */
object LoginFlowSupport {
    /** The client's context; the client must have the Resources plugin installed. */
    fun context(client: HttpClient): Context = Context(client.plugin(Resources).resourcesFormat)

    /** [config]: the format that writes routes into request paths. */
    class Context(val config: ResourcesFormat)
}
