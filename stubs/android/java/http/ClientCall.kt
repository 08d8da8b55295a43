// Adapter: http.ClientCall is Ktor's HttpClientCall.
package http

import io.ktor.client.call.HttpClientCall

typealias ClientCall = HttpClientCall
