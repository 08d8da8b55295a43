package app.support

import io.ktor.client.request.HttpRequestBuilder

/**
 * The request that the client plugins (Routing, Sharding, Auth) configure before it is sent:
 * Ktor's request builder, with its url, headers and attributes.
 */
typealias SessionContext = HttpRequestBuilder
