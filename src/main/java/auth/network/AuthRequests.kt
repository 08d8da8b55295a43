package auth.network

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import io.ktor.resources.href
import io.ktor.resources.serialization.ResourcesFormat
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

/**
 * Sends one call of [AuthNetworkClient]: [block] fills the request (the route's path, the body,
 * the route's tokens, the method), the body is encoded as [requestType] and the answer decoded
 * as [responseType].
 */
internal suspend fun <T : Any> HttpClient.sendRequest(requestType: KClass<*>, responseType: KClass<T>, block: AuthRequest.() -> Unit): T {
    val request = AuthRequest()
    request.block()
    request.builder.setBody(request.body, TypeInfo(requestType))
    val response: HttpResponse = request(request.builder)
    return response.body(TypeInfo(responseType))
}

/** One auth call being built. */
internal class AuthRequest {
    val builder = HttpRequestBuilder()
    var body: Any = Unit

    /** Writes the route's path (its endpoint annotation, its encoded fields) into the request URL. */
    @Suppress("UNCHECKED_CAST")
    fun buildResourcePath(format: ResourcesFormat, serializer: KSerializer<*>, route: Any?) {
        href(format, serializer as KSerializer<Any?>, route, builder.url)
    }

    fun headers(block: Tokens.() -> Unit) {
        Tokens().block()
    }

    fun method(method: HttpMethod) {
        builder.method = method
    }

    inner class Tokens {
        /** Hands [token] to the plugins under [kind] (the Sharding plugin picks the host, the Auth plugin the headers). */
        fun bearerToken(kind: AttributeKey<Any>, token: Any) {
            builder.attributes.put(kind, token)
        }
    }
}
