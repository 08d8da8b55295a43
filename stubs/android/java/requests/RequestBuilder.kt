// Adapter: requests.RequestBuilder is Ktor's HttpRequestBuilder.
package requests

typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
