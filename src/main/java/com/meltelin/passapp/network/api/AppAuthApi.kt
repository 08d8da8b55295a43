/*
 * Sends the email magic-link request as a POST to the URL built from the route resource, tagging
 * it with the route's shard in the request attributes; nothing is returned.
 */
package com.meltelin.passapp.network.api

import com.meltelin.passapp.network.EmailMagicLinkRequest
import com.meltelin.passapp.network.routes.EmailMagicLinkRoute
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import app.config.SecretKind

class AppAuthApi(
    private val client: HttpClient,
) : AuthApi {

    override suspend fun emailMagicLink(route: EmailMagicLinkRoute, request: EmailMagicLinkRequest?) {
        val apiResponse = client.post(route) {
            setBody(request)

            // Runs inside the request builder, so a null shard throws before anything is sent.
            setShardAttribute(route)
        }

        // Reading the body as Unit finishes the call without decoding a value.
        apiResponse.body<Unit>()
    }

    // Stores the route's shard in the request attributes; the route must carry one.
    private fun HttpRequestBuilder.setShardAttribute(route: EmailMagicLinkRoute) {
        attributes.put(SecretKind.SHARD, requireNotNull(route.shard))
    }
}
