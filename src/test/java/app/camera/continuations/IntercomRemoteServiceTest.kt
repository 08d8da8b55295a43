package app.camera.continuations

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.client.plugins.resources.Resources
import io.ktor.http.URLProtocol
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetSocketAddress

class IntercomRemoteServiceTest {
    private val requests = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val reply = when {
                exchange.requestURI.path.endsWith("/remote_unlock") -> """{"duration":5.0}"""
                exchange.requestURI.path.endsWith("/twilio/access_token") -> """{"livekitTokens":[],"token":"tw"}"""
                else -> """{"intercoms":[]}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        start()
    }

    // The routes carry a full address, which href puts into the path; like the app's routing
    // plugin (RequestUrlConfigurer), this takes it out again and sends the call to the local server.
    private val client = HttpClient(OkHttp) {
        install(Resources)
        install(ContentNegotiation) { json() }
        defaultRequest { contentType(ContentType.Application.Json) }
        install(createClientPlugin("Loopback") {
            onRequest { request, _ ->
                request.url.protocol = URLProtocol.HTTP
                request.url.host = "127.0.0.1"
                request.url.port = server.address.port
                request.url.encodedPath = "/" + request.url.encodedPath.removePrefix("/").removePrefix("https://").substringAfter('/')
            }
        })
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun unlockAndTokenGoToTheirRoutes() = runBlocking {
        val service = IntercomRemoteService(client)

        assertEquals(5.0, service.unlockDoorPass("org1", "ic1"), 0.0)
        assertEquals("tw", service.fetchPassAccessToken("org1").token.value)
        assertEquals(emptyList<Any>(), service.fetchIntercoms("org1"))

        assertEquals(
            listOf(
                """POST /vinter/v1/user/pass/organization/org1/remote_unlock {"intercomId":"ic1","activeCall":false}""",
                "GET /vinter/v1/user/pass/organization/org1/twilio/access_token?sandbox=false&platform=android ",
                "GET /vinter/v1/user/pass/organization/org1/intercom ",
            ),
            requests,
        )
    }
}
