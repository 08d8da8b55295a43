package app.calling.testing

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.resources.Resources
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import java.net.InetSocketAddress

/**
 * A local HTTP server that records "METHOD uri body" for each call and answers with reply(path),
 * and a Ktor client for the app's resource routes that reaches it.
 */
@OptIn(ExperimentalSerializationApi::class)
class LoopbackApi(private val reply: (String) -> String) : AutoCloseable {
    val requests = mutableListOf<String>()

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestBody.readBytes().decodeToString()}"
            val body = reply(exchange.requestURI.path).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    // The routes carry a full address, which href puts into the path; like the app's routing
    // plugin (RequestUrlConfigurer), this takes it out again and sends the call to the local server.
    val client = HttpClient(OkHttp) {
        install(Resources)
        // The app's Json (ServiceFactory case 20): defaults and nulls are left out.
        install(ContentNegotiation) { json(Json { explicitNulls = false }) }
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

    override fun close() = server.stop(0)
}
