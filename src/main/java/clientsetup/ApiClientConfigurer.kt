package clientsetup

import app.network2.ConfigLambda
import app.network2.InitializerLambda
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.resources.Resources
import java.util.Optional
import kotlinx.serialization.json.Json
import plugin.NamedInterceptor

/**
 * Configures the API HttpClient (ServiceFactory case 19): Resources routes, JSON bodies, the
 * User-Agent and Origin headers when given, the Routing, Sharding and Auth plugins in that order (the URL is made first,
 * then its host is sharded, then the auth headers are set for it), and error bodies mapped to
 * exceptions (non-2xx answers throw, as the error mapper expects).
 */
class ApiClientConfigurer(
    private val routingPlugin: NamedInterceptor,
    private val shardingPlugin: NamedInterceptor,
    private val userAgentHeader: Optional<String>,
    private val extraHeader: Optional<Any>,
    private val authPlugin: NamedInterceptor,
    private val json: Json,
    private val classId: Int,
) : (HttpClientConfig<*>) -> Unit {
    override fun invoke(config: HttpClientConfig<*>) {
        // The error mapper reads one error body as NetworkErrorResponse and again as the 2FA/OTP
        // response, each naming only some of its keys: bodies are read ignoring unknown keys.
        val json = Json(json) { ignoreUnknownKeys = true }
        config.expectSuccess = true
        config.install(Resources)
        config.install(ContentNegotiation) { InitializerLambda(json, 0).invoke(this as ContentNegotiationConfig) }
        if (userAgentHeader.isPresent) config.install(UserAgent) { ConfigLambda(userAgentHeader, 0).invoke(this as UserAgentConfig) }
        // The extra header is the request Origin, set on every request when present.
        if (extraHeader.isPresent) config.install(createClientPlugin("Origin") { ConfigLambda(extraHeader, 1).invoke(this) })
        config.install(routingPlugin.plugin)
        config.install(shardingPlugin.plugin)
        config.install(authPlugin.plugin)
        config.HttpResponseValidator { InitializerLambda(json, 2).invoke(this as HttpCallValidatorConfig) }
    }
}
