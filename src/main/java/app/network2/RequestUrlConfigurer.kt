package app.network2

import app.http.BodyType
import app.http.BodyTypes
import app.http.HostConfig
import app.http.ParameterSet
import app.http.UrlParts
import app.util3.CommonUtils
import app.util2.CodecUtils
import app.support.SessionContext
import app.wrappers.DecodedParameters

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
        val baseUrl = "${context.url.scheme.name}://localhost/"
        val urlStr = context.url.build().removePrefix(baseUrl)

        // Content-Type depends only on the mode, not on the body. It is applied last and replaces
        // any existing value.
        val type = if (context.mode == UrlParts.DEFAULT) BodyType.FOR_DEFAULT_METHOD else BodyTypes.STANDARD

        val url = CommonUtils.parseUrl(urlStr)
        context.url.scheme = url.scheme
        context.url.host = url.host

        val port = url.port
        // A port of 0 means none was given, so the scheme's default port is used.
        context.url.port = if (port != 0) port else url.scheme.defaultPort

        HostConfig.applyEncodedPath(context.url, url.encodedPath)

        context.url.user = url.user
        context.url.password = url.password

        val queryParams = ParameterSet(2)
        CodecUtils.parseQuery(url.queryString).forEach { name, values -> queryParams.appendAll(name, values) }
        context.url.queryParams = queryParams
        // Both query views are built from the same parameter set, so they stay consistent.
        context.url.queryNames = DecodedParameters(queryParams)

        context.url.fragment = url.fragment
        context.url.trailingQuery = url.trailingQuery

        context.headers.set("Content-Type", type.toString())
    }
}
