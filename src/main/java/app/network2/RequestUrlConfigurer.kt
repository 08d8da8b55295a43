package app.network2

import app.support.SessionContext
import io.ktor.http.ContentType
import io.ktor.http.ParametersBuilder
import io.ktor.http.Url
import io.ktor.http.encodedPath
import io.ktor.http.parseQueryString

/**
 * Configure URL.
 */
internal class RequestUrlConfigurer(
    private val context: SessionContext,
) {
    /**
     * Re-parses the request URL relative to a localhost base, copies its parts
     * back onto the request URL and sets the Content-Type by request method.
     */
    suspend fun configure() {
        val baseUrl = "${context.url.protocol.name}://localhost/"
        val urlStr = context.url.buildString().removePrefix(baseUrl)

        // Content-Type is JSON for every request (GETs carry a JSON body too), not chosen by the
        // body. It is applied last and replaces any existing value.
        val type = ContentType.Application.Json

        val url = Url(urlStr)
        context.url.protocol = url.protocol
        context.url.host = url.host

        val port = url.specifiedPort
        // A port of 0 means none was given, so the scheme's default port is used.
        context.url.port = if (port != 0) port else url.protocol.defaultPort

        context.url.encodedPath = url.encodedPath

        context.url.user = url.user
        context.url.password = url.password

        val queryParams = ParametersBuilder(2)
        parseQueryString(url.encodedQuery, decode = false).forEach { name, values -> queryParams.appendAll(name, values) }
        // The decoded query view is built from the same parameter set, so both stay consistent.
        context.url.encodedParameters = queryParams

        context.url.fragment = url.fragment
        context.url.trailingQuery = url.trailingQuery

        context.headers.set("Content-Type", type.toString())
    }
}
